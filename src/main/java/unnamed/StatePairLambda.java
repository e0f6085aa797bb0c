package unnamed;

/** Kind 2: a key card's "Cancel" closes the key input and clears what was typed. */
public final class StatePairLambda implements Supplier {
    public final MutableState editing;
    public final MutableState text;
    public final byte kind;

    public StatePairLambda(MutableState editing, MutableState text, byte kind) {
        this.editing = editing;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        editing.setValue(Boolean.FALSE);
        text.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}

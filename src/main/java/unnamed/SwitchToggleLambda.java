package unnamed;

/** A tap on a SwitchRow's card: reports the opposite of checked. */
public final class SwitchToggleLambda implements Supplier {
    public final Callback onCheckedChange;
    public final boolean checked;
    public final byte kind;

    public SwitchToggleLambda(Callback onCheckedChange, boolean checked, byte kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onCheckedChange.invoke(!checked);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

public abstract class ValueHolder {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}

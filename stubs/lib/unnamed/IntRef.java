package unnamed;

/** Stand-in name for kotlin.jvm.internal.Ref.IntRef: an int read and written as a field. */
public final class IntRef {
    public int value;

    public int getValue() {
        return value;
    }
}

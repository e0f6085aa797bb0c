package unnamed;

/** Stand-in name for kotlin.jvm.internal.Ref.LongRef. */
public class LongHolder {
    public volatile long value;
}

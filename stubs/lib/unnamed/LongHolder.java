package unnamed;

/** Stand-in name for kotlin.jvm.internal.Ref.LongRef. */
public class LongHolder {
    public volatile long value;

    public LongHolder() {
    }

    /** runtime's MutableLongState under the same name; compile-only: AnimationState, which nothing builds. */
    public LongHolder(long value) {
        this.value = value;
    }
}

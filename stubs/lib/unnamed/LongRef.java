package unnamed;

/** Stand-in name for kotlin.jvm.internal.Ref.LongRef. */
public class LongRef {
    public volatile long value;

    public LongRef() {
    }

    /** runtime's MutableLongState under the same name; compile-only: AnimationState, which nothing builds. */
    public LongRef(long value) {
        this.value = value;
    }
}

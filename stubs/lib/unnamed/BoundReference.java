package unnamed;

/** Stand-in name for kotlin's FunctionReferenceImpl with a bound receiver (the tree's FunctionReferenceBase copies it); compile-only: ReferenceCallback, which nothing builds. */
public abstract class BoundReference {
    public final Object receiver;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }
}

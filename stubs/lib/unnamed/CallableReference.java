package unnamed;

/** Stand-in name for kotlin.jvm.internal.CallableReference (a function reference's receiver, name and signature); compile-only: FunctionReferenceBase. */
public abstract class CallableReference {
    public final Object receiver;
    public final String name;
    public final String signature;
    public KCallable reflected;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    public Object owner() {
        return null;
    }

    public KCallable computeReflected() {
        return null;
    }
}

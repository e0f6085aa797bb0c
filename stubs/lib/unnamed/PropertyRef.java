package unnamed;

/** Stand-in name for a Kotlin property reference (kotlin.jvm.internal.PropertyReference0Impl); compile-only: LambdaContent kind 14, the tree's copy of the text context menu, which nothing builds. */
public final class PropertyRef {
    public PropertyRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
    }
}

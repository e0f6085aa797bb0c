package unnamed;

/** Stand-in name for kotlin.jvm.internal.Lambda (the base of a compiled Kotlin lambda, given its arity); compile-only: ListValueSupplier. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}

package unnamed;

/** Stand-in name for kotlin.jvm.internal.Lambda (the base of a compiled Kotlin lambda, given its arity); compile-only: ListValueSupplier. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}

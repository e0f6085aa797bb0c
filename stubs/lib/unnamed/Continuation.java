package unnamed;

/** Stand-in name for kotlin's (P) -> R function type as the copied library adapters see it: implementers override invoke or apply, and invoke hands on to apply; compile-only: DoubleFunctionAdapter, Matcher2, ParentGetter. */
public interface Continuation {
    default Object invoke(Object arg) {
        return apply(arg);
    }

    default Object apply(Object arg) {
        throw new AbstractMethodError(getClass().getName() + " overrides neither invoke nor apply");
    }
}

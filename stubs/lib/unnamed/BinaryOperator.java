package unnamed;

/**
 * Stand-in name for kotlin's (P1, P2) -> R function type (kotlin.jvm.functions.Function2).
 * Implementers override invoke or apply; the other hands on to it.
 */
public interface BinaryOperator extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object a, Object b) {
        return apply(a, b);
    }

    default Object apply(Object a, Object b) {
        throw new AbstractMethodError(getClass().getName() + " overrides neither invoke nor apply");
    }
}

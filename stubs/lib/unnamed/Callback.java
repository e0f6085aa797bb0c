package unnamed;

/** Stand-in name for kotlin's (P) -> R function type; implementers spell invoke as apply. */
public interface Callback extends UnaryCallback {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}

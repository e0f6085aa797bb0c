package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for kotlin's (P) -> R function type; implementers spell invoke as apply. */
public interface Callback extends Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}

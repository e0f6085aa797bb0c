package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name for kotlin's () -> R function type (kotlin.jvm.functions.Function0). Implementers
 * override one of invoke, run or create; the others hand on to it.
 */
public interface Supplier extends Function0<Object> {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return create();
    }

    default Object create() {
        throw new AbstractMethodError(getClass().getName() + " overrides none of invoke, run, create");
    }
}

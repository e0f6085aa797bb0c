package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in name for kotlin.jvm.functions.Function0, whose implementers spell invoke() as create(). */
public interface Supplier extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for kotlin.jvm.functions.Function1. */
public interface Action extends Function1<Object, Object> {
}

package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in name for kotlin's SynchronizedLazyImpl (see LazyValue). */
public final class oy1 extends LazyValue {
    public oy1(Function0 initializer) {
        super(initializer);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 0: a step that never finished, dropped before an automatic retry. */
public final class BlockFilter implements Function1<Object, Boolean> {
    public final int kind;

    public BlockFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Object step) {
        return !((BuildStep) step).done;
    }
}

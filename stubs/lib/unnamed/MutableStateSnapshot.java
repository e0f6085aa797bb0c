package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for runtime's snapshots.MutableSnapshot (see StateSnapshot); compile-only: BackgroundTextMeasurer. */
public class MutableStateSnapshot extends StateSnapshot {
    public MutableStateSnapshot takeNestedMutable(Function1 readObserver, Function1 writeObserver) {
        return null;
    }

    public StateSnapshot makeCurrent() {
        return null;
    }

    public ApplyResult apply() {
        return new ApplyResult();
    }

    public void dispose() {
    }

    /** SnapshotApplyResult: check() throws when applying failed. */
    public static final class ApplyResult {
        public void check() {
        }
    }
}

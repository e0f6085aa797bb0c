package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in name for the second suspend lambda ProjectSyncCoroutine launches; compile-only: ProjectSyncCoroutine. */
public final class DispatchStep implements Function2<Object, Object, Object> {
    public DispatchStep(SyncTarget target, KeyRepository repository, Object continuation, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}

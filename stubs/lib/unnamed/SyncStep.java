package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in name for the first suspend lambda ProjectSyncCoroutine launches; compile-only: ProjectSyncCoroutine. */
public final class SyncStep implements Function2<Object, Object, Object> {
    public SyncStep(SyncTarget target, ProjectRepository repository, Object continuation, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}

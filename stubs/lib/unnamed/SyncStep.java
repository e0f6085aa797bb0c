package unnamed;

/** Stand-in name for the first suspend lambda ProjectSyncCoroutine launches; compile-only: ProjectSyncCoroutine. */
public final class SyncStep implements Lambda2 {
    public SyncStep(SyncTarget target, ProjectRepository repository, Object continuation, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}

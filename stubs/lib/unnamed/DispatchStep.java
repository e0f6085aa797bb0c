package unnamed;

/** Stand-in name for the second suspend lambda ProjectSyncCoroutine launches; compile-only: ProjectSyncCoroutine. */
public final class DispatchStep implements Lambda2 {
    public DispatchStep(SyncTarget target, KeyRepository repository, Object continuation, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}

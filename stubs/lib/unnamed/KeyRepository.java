package unnamed;

/** Stand-in name for the second value ProjectSyncCoroutine's jobs work on; compile-only: ProjectSyncCoroutine. */
public final class KeyRepository {
}

package unnamed;

/** Stand-in name for the first value ProjectSyncCoroutine's jobs work on; compile-only: ProjectSyncCoroutine. */
public final class ProjectRepository {
}

package unnamed;

/** Stand-in name for the receiver whose two jobs ProjectSyncCoroutine launches; compile-only: ProjectSyncCoroutine. */
public final class SyncTarget {
}

package unnamed;

/** Stand-in name for runtime's SnapshotApplyConflictException as a snapshot's abort throws it; compile-only: AbortingAction, which nothing builds. */
public final class SnapshotApplyConflictException extends RuntimeException {
}

package unnamed;

/** The tree's name for PreviewEvent as Repaired and RepairStatus extend it (the bridge's repair and status messages; TaskRunnable builds FileUpdateEvent and PreviewStatusEvent instead). */
public abstract class RepairResult extends PreviewEvent {
}

package unnamed;

/** A message of the preview bridge that Repaired (a file the runtime repaired) and RepairStatus (the load status) extend. */
public abstract class RepairResult extends PreviewEvent {
}

package unnamed;

/** Stand-in name for Compose's AndroidContentCaptureManager (TaskRunnable kind 0's target; real Compose posts its own). */
public final class PreviewState {
}

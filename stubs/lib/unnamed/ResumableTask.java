package unnamed;

/** Stand-in name for kotlinx.coroutines.CancellableContinuation as a delay resumes it; compile-only: TimerScheduler. */
public interface ResumableTask {
}

package unnamed;

/** Stand-in name for kotlinx.coroutines.DisposableHandle; compile-only: CancelHandlerHolder, TimerScheduler. */
public interface DisposableHandle {
}

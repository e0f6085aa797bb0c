package unnamed;

/** Stand-in name for kotlin.coroutines.CoroutineContext as a dispatcher takes it; compile-only: IoDispatcher, TimerScheduler. */
public interface TaskContext {
}

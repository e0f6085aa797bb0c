package unnamed;

/** Stand-in name for kotlinx.coroutines.CoroutineDispatcher; compile-only: IoDispatcher. */
public abstract class CoroutineDispatcher {
    public void dispatch(TaskContext context, Runnable block) {
    }
}

package unnamed;

/** Stand-in name for kotlinx.coroutines' ExecutorCoroutineDispatcher; compile-only: IoDispatcher. */
public abstract class ExecutorCoroutineDispatcher {
    public abstract void dispatch(TaskContext context, Runnable block);

    public abstract void close();

    public void dispatchTask(TaskContext context, Runnable block) {
    }
}

/*
 * Shared IO coroutine dispatcher that forwards each task to a parallelism-limited view of the
 * shared scheduler and also serves as a plain Executor; closing it always throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorCoroutineDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final CoroutineDispatcher dispatcher;

    static {
        SharedScheduler scheduler = SharedScheduler.instance;
        int processors = SystemProps.availableProcessors;
        // The default limit is the larger of 64 and the processor count, passed to
        // LayoutUtils.systemProp with the property name; for example 8 processors give 64 and 96
        // give 96.
        dispatcher = scheduler.limitedParallelism(LayoutUtils.systemProp(64 >= processors ? 64 : processors, 12, "kotlinx.coroutines.io.parallelism"));
    }

    @Override
    public void dispatch(TaskContext taskContext, Runnable runnable) {
        dispatcher.dispatch(taskContext, runnable);
    }

    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO".toString());
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        // execute dispatches the task with the empty context.
        dispatchTask(EmptyContext.instance, runnable);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}

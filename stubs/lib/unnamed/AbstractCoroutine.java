package unnamed;

/** Stand-in name for kotlinx.coroutines' AbstractCoroutine as the copied lazy coroutine extends it; compile-only: LaunchedJob, which nothing builds. */
public abstract class AbstractCoroutine {
    public AbstractCoroutine(ParentContext parentContext, boolean active) {
    }

    public void run() {
    }

    public final void complete(Object result) {
    }
}

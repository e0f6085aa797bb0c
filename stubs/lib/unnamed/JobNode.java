package unnamed;

/** Stand-in name for kotlinx.coroutines' JobNode (a completion handler); compile-only: CompletableSlot. */
public abstract class JobNode {
    public abstract void dispose();

    public abstract void invoke(Throwable cause);
}

package unnamed;

/** Stand-in name for kotlinx.coroutines' JobNode (a completion handler); compile-only: CompletableSlot. */
public abstract class HandlerNode {
    public abstract void dispose();

    public abstract void invoke(Throwable cause);
}

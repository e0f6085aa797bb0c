package unnamed;

/** Stand-in name for the owner of a copied suspend function (execute); compile-only: ResumableContinuation. */
public abstract class SuspendingLoader {
    public Object execute(ResumableContinuation continuation) {
        return null;
    }
}

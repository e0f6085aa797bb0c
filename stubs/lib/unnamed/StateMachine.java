package unnamed;

/** Stand-in name for the owner of a copied suspend function's state machine; compile-only: ContinuationState. */
public abstract class StateMachine {
    public Object resume(ContinuationState frame) {
        return null;
    }
}

package unnamed;

/** Stand-in name for runtime's RememberEventDispatcher; compile-only: LambdaContent kind 17, the tree's copy of the composer's slot removal, which nothing builds. */
public final class RememberEventDispatcher {
    public java.util.List releasing = new java.util.ArrayList();
    
    public void forget(ObserverHolder holder) {
    }
}

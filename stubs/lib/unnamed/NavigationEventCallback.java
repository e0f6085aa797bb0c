package unnamed;

/** Stand-in name for androidx.navigationevent.NavigationEventCallback: a back handler registered with a dispatcher. */
public abstract class NavigationEventCallback {
    public WorkspaceStore owner;

    // A back gesture started; handlers that animate override it.
    public void onStart(NavigationEvent token) {
    }

    /** OnBackPressedCallback's enabled flag and its handler, as the copied CancelJobHandle uses them; compile-only. */
    public BackHandlerInfo info;
    public boolean enabled;

    public void handle() {
    }
}

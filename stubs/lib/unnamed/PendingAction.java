package unnamed;

/** Stand-in name for androidx.navigationevent.NavigationEventInput as a plain action (see BackCallbackAdapter). */
public interface PendingAction {
    void run();
}

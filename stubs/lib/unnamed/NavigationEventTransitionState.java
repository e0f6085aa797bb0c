package unnamed;

/** Stand-in name for androidx.navigationevent.NavigationEventTransitionState: the base of the gesture states (InProgressEvent). */
public class NavigationEventTransitionState {
}

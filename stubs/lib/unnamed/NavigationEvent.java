package unnamed;

/** Stand-in name for androidx.navigationevent.NavigationEvent: one step of a back gesture. */
public class NavigationEvent {
}

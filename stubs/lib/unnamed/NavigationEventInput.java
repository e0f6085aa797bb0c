package unnamed;

/** Stand-in name for androidx.navigationevent.NavigationEventInput: a source of back gestures. */
public class NavigationEventInput {
}

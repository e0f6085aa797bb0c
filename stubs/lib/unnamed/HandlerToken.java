package unnamed;

/** Stand-in name for androidx.navigationevent.NavigationEvent as the gesture's start event (see BuildRecordEvent). */
public final class HandlerToken extends BuildRecordEvent {
}

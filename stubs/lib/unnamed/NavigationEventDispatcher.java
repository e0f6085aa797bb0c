package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

/** Stand-in name for androidx.navigationevent.NavigationEventDispatcher: its handlers (newest first), inputs and gesture state. */
public final class NavigationEventDispatcher {
    public final ArrayDeque taskQueue = new ArrayDeque();
    public final ArrayList inputs = new ArrayList();
    public final StateSink eventSink = new StateSink();
    public int currentPriority;
    public NavigationEventCallback currentHandler;
    public NavigationEventInput currentInput;

    // Called after the handlers change; this dispatcher keeps no derived state.
    public final void refresh() {
    }

    public final void register(WorkspaceStore owner, Object input, int priority) {
        inputs.add(input);
    }

    // The newest handler takes the gesture.
    public final NavigationEventCallback findHandler(int priority) {
        return (NavigationEventCallback) taskQueue.peekFirst();
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Bundles the shared collections and style keys so each incoming message can be handed to one
 * EditTask.
 */
public final class EventDispatcher {

    public final BuildViewModel host;
    public final ArrayList queue;
    public final LinkedHashMap pending;
    public final LinkedHashSet seen;
    public final ObjectRef textStyle;
    public final ObjectRef subtitleStyle;
    public final ObjectRef hintStyle;
    public final BuildRecord colorScheme;

    public EventDispatcher(
            BuildViewModel host,
            ArrayList queue,
            LinkedHashMap pending,
            LinkedHashSet seen,
            ObjectRef textStyleKey,
            ObjectRef subtitleStyleKey,
            ObjectRef hintStyleKey,
            BuildRecord colorScheme
    ) {
        this.host = host;
        this.queue = queue;
        this.pending = pending;
        this.seen = seen;
        this.textStyle = textStyleKey;
        this.subtitleStyle = subtitleStyleKey;
        this.hintStyle = hintStyleKey;
        this.colorScheme = colorScheme;
    }

    public long timestamp;

    /**
     * Nothing is edited here: an EditTask is posted to the host's main handler, so the edit runs
     * later on that handler's thread, sharing the same queue, pending map and seen set.
     */
    public final void dispatch(EditRequest message) {
        String path = message.path;
        BuildViewModel host = this.host;
        host.mainHandler.post(
                new EditTask(
                        message,
                        this.textStyle,
                        message.text,
                        this.subtitleStyle,
                        this.hintStyle,
                        this.pending,
                        this.seen,
                        host,
                        this.colorScheme,
                        this.queue
                )
        );
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Bundles the shared collections and streamed-text holders so each incoming message can be handed to one
 * EditTask.
 */
public final class EventDispatcher {

    public final BuildViewModel host;
    public final ArrayList fileOps;
    public final LinkedHashMap workingFiles;
    public final LinkedHashSet writtenPaths;
    public final ObjectRef plan;
    public final ObjectRef summary;
    public final ObjectRef chatReply;
    public final BuildRecord project;

    public EventDispatcher(
            BuildViewModel host,
            ArrayList fileOps,
            LinkedHashMap workingFiles,
            LinkedHashSet writtenPaths,
            ObjectRef plan,
            ObjectRef summary,
            ObjectRef chatReply,
            BuildRecord project
    ) {
        this.host = host;
        this.fileOps = fileOps;
        this.workingFiles = workingFiles;
        this.writtenPaths = writtenPaths;
        this.plan = plan;
        this.summary = summary;
        this.chatReply = chatReply;
        this.project = project;
    }

    public long timestamp;

    /**
     * Nothing is edited here: an EditTask is posted to the host's main handler, so the edit runs
     * later on that handler's thread, sharing the same fileOps, workingFiles map and writtenPaths set.
     */
    public final void dispatch(EditRequest message) {
        String path = message.path;
        BuildViewModel host = this.host;
        host.mainHandler.post(
                new EditTask(
                        message,
                        this.plan,
                        message.text,
                        this.summary,
                        this.chatReply,
                        this.workingFiles,
                        this.writtenPaths,
                        host,
                        this.project,
                        this.fileOps
                )
        );
    }
}

package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * A block of the streamed reply has begun (main thread): a file or edit gets its in-progress step
 * ("Adding", "Updating", "Editing"), which EditTask finishes; a delete takes the file out of the
 * working files at once and is a finished step.
 */
public final class MessageInsertTask implements Runnable {
    public final BuildViewModel host;
    public final EditRequest block;
    public final ArrayList steps;
    public final LinkedHashMap files;
    public final LinkedHashSet written;
    public final ObjectRef plan;
    public final ObjectRef summary;
    public final ObjectRef chatReply;

    public MessageInsertTask(BuildViewModel host, EditRequest block, ArrayList steps, LinkedHashMap files, LinkedHashSet written,
            ObjectRef plan, ObjectRef summary, ObjectRef chatReply) {
        this.host = host;
        this.block = block;
        this.steps = steps;
        this.files = files;
        this.written = written;
        this.plan = plan;
        this.summary = summary;
        this.chatReply = chatReply;
    }

    @Override
    public final void run() {
        String path = block.path;
        if (block.type == BlockType.FILE) {
            steps.add(new BuildStep(0, 48, "file", path, files.containsKey(path) ? "Updating" : "Adding"));
        } else if (block.type == BlockType.EDIT) {
            steps.add(new BuildStep(0, 48, "edit", path, "Editing"));
        } else if (block.type == BlockType.DELETE) {
            files.remove(path);
            written.add(path);
            steps.add(new BuildStep("delete", path, "Deleted", 0, true, CollectionsKt.emptyList()));
        }
        BuildViewModel.updateStreamingMessage(host, plan, steps, summary, chatReply);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * More text of an open block (main thread, at most every 60 ms for files and chat): the plan,
 * summary or chat answer so far, or the file being written, shown while it streams with its line
 * count on its step.
 */
public final class MessageUpdateTask implements Runnable {
    public final EditRequest block;
    public final ObjectRef plan;
    public final String text;
    public final ObjectRef summary;
    public final ObjectRef chatReply;
    public final ArrayList steps;
    public final BuildViewModel host;

    public MessageUpdateTask(EditRequest block, ObjectRef plan, String text, ObjectRef summary, ObjectRef chatReply, ArrayList steps,
            BuildViewModel host) {
        this.block = block;
        this.plan = plan;
        this.text = text;
        this.summary = summary;
        this.chatReply = chatReply;
        this.steps = steps;
        this.host = host;
    }

    @Override
    public final void run() {
        if (block.type == BlockType.PLAN) {
            plan.element = text.trim();
        } else if (block.type == BlockType.SUMMARY) {
            summary.element = text.trim();
        } else if (block.type == BlockType.CHAT) {
            chatReply.element = text.trim();
        } else if (block.type == BlockType.FILE) {
            host.pendingSave.setValue(new Pair(block.path, text));
            int lines = 0;
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == '\n') {
                    lines++;
                }
            }
            ListIterator iterator = steps.listIterator(steps.size());
            while (iterator.hasPrevious()) {
                BuildStep step = (BuildStep) iterator.previous();
                if (!step.done && block.path.equals(step.label)) {
                    iterator.set(BuildStep.copy(step, null, lines, null, 20));
                    break;
                }
            }
        }
        BuildViewModel.updateStreamingMessage(host, plan, steps, summary, chatReply);
    }
}

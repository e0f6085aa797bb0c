package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * One step of an assistant reply (a file written or edited, a web search): its kind, the path or
 * query it is about, what happened ("Adding", "Added", "Edit skipped"), the line count, whether it
 * finished, and its source links.
 */
public final class BuildStep {
    public final String kind;
    public final String label;
    public final String detail;
    public final int lines;
    public final boolean done;
    // Still running.
    public final boolean busy;
    public final List links;

    public BuildStep(String kind, String label, String detail, int lines, boolean done, List links) {
        this.kind = kind;
        this.label = label;
        this.detail = detail;
        this.lines = lines;
        this.done = done;
        this.busy = !done;
        this.links = links;
    }

    // A step that is not done yet and has no links; defaults is the Kotlin default-argument mask.
    public BuildStep(int lines, int defaults, String kind, String label, String detail) {
        this(kind, label, detail, lines, false, CollectionsKt.emptyList());
    }

    /**
     * Kotlin copy with a default-argument mask: bits 2, 3 and 4 set keep the detail, the line count
     * and the done flag. Every caller finishes the step, so a done slot given as null means done.
     */
    public static BuildStep copy(BuildStep step, String detail, int lines, Boolean done, int defaults) {
        return new BuildStep(step.kind, step.label, (defaults & 4) != 0 ? step.detail : detail, (defaults & 8) != 0 ? step.lines : lines,
                (defaults & 16) != 0 ? step.done : done == null || done, step.links);
    }
}

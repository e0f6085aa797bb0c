package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * One step of an assistant reply (a file written or edited, a web search): its kind, the path or
 * query it is about, what happened ("Adding", "Added", "Edit skipped"), the line count, whether it
 * finished, and its source links.
 */
public final class Annotation {
    public final String kind;
    public final String path;
    public final String action;
    public final int lines;
    public final boolean done;
    // Still running.
    public final boolean busy;
    public final List links;

    public Annotation(String kind, String path, String action, int lines, boolean done, List links) {
        this.kind = kind;
        this.path = path;
        this.action = action;
        this.lines = lines;
        this.done = done;
        this.busy = !done;
        this.links = links;
    }

    // A step that is not done yet and has no links; defaults is the Kotlin default-argument mask.
    public Annotation(int lines, int defaults, String kind, String path, String action) {
        this(kind, path, action, lines, false, CollectionsKt.emptyList());
    }

    /**
     * Kotlin copy with a default-argument mask: bits 2, 3 and 4 set keep the action, the line count
     * and the done flag. Every caller finishes the step, so a done slot given as null means done.
     */
    public static Annotation copy(Annotation step, String action, int lines, Boolean done, int defaults) {
        return new Annotation(step.kind, step.path, (defaults & 4) != 0 ? step.action : action, (defaults & 8) != 0 ? step.lines : lines,
                (defaults & 16) != 0 ? step.done : done == null || done, step.links);
    }
}

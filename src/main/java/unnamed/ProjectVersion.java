package unnamed;

import java.util.List;
import java.util.Map;

/** A saved state of a project's files (versions/<id>.json); id is the time it was saved. */
public final class ProjectVersion {
    public final long id;
    public final String label;
    public final Map files;
    // The paths the build changed.
    public final List changed;

    public ProjectVersion(long id, String label, Map files, List changed) {
        this.id = id;
        this.label = label;
        this.files = files;
        this.changed = changed;
    }
}

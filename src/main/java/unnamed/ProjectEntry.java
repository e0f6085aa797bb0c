package unnamed;

/** A project's screen (chat, preview, code). */
public final class ProjectEntry extends Screen {
    public final String projectId;

    public ProjectEntry(String projectId) {
        this.projectId = projectId;
    }
}

package unnamed;

/** A project's screen (chat, preview, code). */
public final class ResumeNotice extends Screen {
    public final String projectId;

    public ResumeNotice(String projectId) {
        this.projectId = projectId;
    }
}

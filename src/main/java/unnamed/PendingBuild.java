package unnamed;

/**
 * The build that was running when the app last went away, read back from the "activeBuild" pref
 * ({"p","t","text","name","draft","resumes","auto"}, or the old "project|startedAt" form).
 */
public final class PendingBuild {
    public final String projectId;
    public final long createdAt;
    public final String prompt;
    public final String title;
    // The project was an unsaved draft.
    public final boolean draft;
    // How often it was resumed already.
    public final int attempts;
    public final boolean automatic;

    public PendingBuild(String projectId, long createdAt, String prompt, String title, boolean draft, int attempts, boolean automatic) {
        this.projectId = projectId;
        this.createdAt = createdAt;
        this.prompt = prompt;
        this.title = title;
        this.draft = draft;
        this.attempts = attempts;
        this.automatic = automatic;
    }
}

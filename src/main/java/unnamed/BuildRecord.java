package unnamed;

/**
 * A project as meta.json keeps it: id, name, times, first prompt, money spent, version count, and
 * its published site (slug, URL, update token, publish time).
 */
public final class BuildRecord {
    public final String id;
    public final String name;
    public final long created;
    public final long updated;
    public final String prompt;
    public final double spent;
    public final int versions;
    public final String liveSlug;
    public final String liveUrl;
    public final String liveToken;
    public final long livePublished;

    public BuildRecord(String id, String name, long created, long updated, String prompt, double spent, int versions, String liveSlug,
            String liveUrl, String liveToken, long livePublished) {
        this.id = id;
        this.name = name;
        this.created = created;
        this.updated = updated;
        this.prompt = prompt;
        this.spent = spent;
        this.versions = versions;
        this.liveSlug = liveSlug;
        this.liveUrl = liveUrl;
        this.liveToken = liveToken;
        this.livePublished = livePublished;
    }

    // A project that is not saved or published yet.
    public BuildRecord(String id, String name, long created, long updated, String prompt) {
        this(id, name, created, updated, prompt, 0.0, 0, null, null, null, 0L);
    }

    /**
     * Kotlin copy with a default-argument mask over (id, name, created, updated, prompt, spent,
     * versions, liveSlug, liveUrl, liveToken, livePublished): a set bit keeps the record's value.
     * The callers never change the prompt, so it has no slot.
     */
    public static BuildRecord copy(BuildRecord record, String id, String name, long created, long updated, double spent, int versions,
            String liveSlug, String liveUrl, String liveToken, long livePublished, int defaults) {
        return new BuildRecord((defaults & 1) != 0 ? record.id : id, (defaults & 2) != 0 ? record.name : name,
                (defaults & 4) != 0 ? record.created : created, (defaults & 8) != 0 ? record.updated : updated, record.prompt,
                (defaults & 32) != 0 ? record.spent : spent, (defaults & 64) != 0 ? record.versions : versions,
                (defaults & 128) != 0 ? record.liveSlug : liveSlug, (defaults & 256) != 0 ? record.liveUrl : liveUrl,
                (defaults & 512) != 0 ? record.liveToken : liveToken, (defaults & 1024) != 0 ? record.livePublished : livePublished);
    }

    public final boolean isPublished() {
        return liveUrl != null;
    }
}

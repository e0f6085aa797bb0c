package unnamed;

/** A free model the gateway lists as live. */
public final class ModelEntry {
    public final String id;

    public ModelEntry(String id) {
        this.id = id;
    }
}

package unnamed;

/** A key the generated app asks for with a secret tag: its name, label, why it is needed and where to get one. */
public final class KeyInput {
    public final String name;
    public final String label;
    public final String reason;
    public final String url;

    public KeyInput(String name, String label, String reason, String url) {
        this.name = name;
        this.label = label;
        this.reason = reason;
        this.url = url;
    }

    // The label when the tag gave one, else the key's name.
    public final String displayName() {
        return label == null || label.trim().isEmpty() ? name : label;
    }
}

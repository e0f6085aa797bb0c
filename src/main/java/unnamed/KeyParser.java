package unnamed;

/**
 * The model's requests for a key the generated app needs: &lt;secret name="X" label="…" reason="…"
 * url="https://…"&gt; (or a body in place of reason, up to &lt;/secret&gt;).
 */
public final class KeyParser {
    // group 1 the attributes, group 3 the body, if any.
    public static final RegexPattern secretTagPattern = new RegexPattern("<secret\\b([^>]*?)(/?)>(?:([^<]*)</secret>)?");
    // group 1 the name, group 2 a "double" or group 3 a 'single' quoted value.
    public static final RegexPattern attributePattern = new RegexPattern("([A-Za-z_-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')");

    private KeyParser() {
    }

    /** A key's name as the app's code reads it: letters, digits and _ only; null when nothing is left or it is over 64. */
    public static String normalizeKey(String name) {
        String key = name.trim().replaceAll("[^A-Za-z0-9_]+", "_").replaceAll("^_+|_+$", "");
        return key.isEmpty() || key.length() > 64 ? null : key;
    }

    /** The text without its secret tags (they become a key card). */
    public static String stripSecretTags(String text) {
        return text == null ? null : secretTagPattern.regex.replace(text, "").trim();
    }
}

package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orderings picked by kind: the store's version files, projects and versions, each newest first (14, 15, 16),
 * a provider's model list rows by id, ignoring case (10 Gemini, 11 the others), and the Code tab's
 * folders by name, the root ("") first (7).
 */
public final class ByteComparator implements Comparator {
    public final byte kind;

    public ByteComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 7:
                return ((String) a).compareTo((String) b);
            case 10:
            case 11:
                return String.CASE_INSENSITIVE_ORDER.compare(((RequestParams) a).id, ((RequestParams) b).id);
            case 14:
                // Version files are named <id>.json and the id is the save time.
                return ((File) b).getName().compareTo(((File) a).getName());
            case 15:
                return Long.compare(((BuildRecord) b).updated, ((BuildRecord) a).updated);
            default:
                return Long.compare(((ProjectVersion) b).id, ((ProjectVersion) a).id);
        }
    }
}

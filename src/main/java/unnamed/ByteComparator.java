package unnamed;

import java.io.File;
import java.util.Comparator;

/** The store's orderings, picked by kind: version files, projects and versions, each newest first. */
public final class ByteComparator implements Comparator {
    public final byte kind;

    public ByteComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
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

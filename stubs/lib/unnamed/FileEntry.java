package unnamed;

/** Stand-in name for kotlin.Pair (see Pair). */
public class FileEntry extends Pair {
    public FileEntry(Object first, Object second) {
        super(first, second);
    }
}

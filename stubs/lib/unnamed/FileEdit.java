package unnamed;

/** Stand-in name for kotlin.Pair (see Pair). */
public class FileEdit extends Pair {
    public FileEdit(Object first, Object second) {
        super(first, second);
    }
}

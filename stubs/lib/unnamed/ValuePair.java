package unnamed;

/** Stand-in name for kotlin.Pair (see Pair); a FileEdit, since ModelEditorScreenKt reads the price table's pairs as FileEdit. */
public class ValuePair extends FileEdit {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}

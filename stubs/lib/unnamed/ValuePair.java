package unnamed;

/** Stand-in name for kotlin.Pair (see Pair); a Pair, since ModelEditorScreenKt reads the price table's pairs as Pair. */
public class ValuePair extends Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}

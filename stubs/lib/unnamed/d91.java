package unnamed;

/** Stand-in name for kotlin.Pair (see Pair). */
public final class d91 extends Pair {
    public d91(Object first, Object second) {
        super(first, second);
    }
}

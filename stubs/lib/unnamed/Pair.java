package unnamed;

/** Stand-in name for kotlin.Pair: two values, read as fields. */
public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

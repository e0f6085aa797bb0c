package unnamed;

/**
 * Character sequence that also reports a count through count().
 */
public interface Countable extends CharSequenceBase {
    public abstract int count();
}

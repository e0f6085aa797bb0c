/*
 * Function that also exposes an integer through count().
 */
package unnamed;

public interface Countable extends Function {
    public abstract int count();
}

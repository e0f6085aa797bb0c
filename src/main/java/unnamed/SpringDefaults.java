/*
 * Holds one shared SpecFactory of variant 2, built once when the class loads.
 */
package unnamed;

public abstract class SpringDefaults {
    public static final SpecFactory defaultSpec = new SpecFactory((byte) 2);
}

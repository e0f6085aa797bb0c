/*
 * Holds one shared DefaultSpec, built with 0 when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultSpec DEFAULT = new DefaultSpec(0);
}

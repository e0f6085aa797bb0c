/*
 * Single-method interface reporting whether some feature is currently enabled.
 */
package unnamed;

public interface BooleanProvider {
    boolean isEnabled();
}

/*
 * Supplies one String label on request; implementations decide its text.
 */
package unnamed;

public interface LabelSource {
    String label();
}

/*
 * Classifies a gesture as absent, ambiguous, or one of three concrete kinds.
 */
package unnamed;

public enum GestureType {
    None,
    Ambiguous,
    DeepPress,
    Pinch,
    Pan
}

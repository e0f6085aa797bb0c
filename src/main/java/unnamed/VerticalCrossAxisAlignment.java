/*
 * Cross-axis alignment whose string form names ComposeTokens.centerVertically and whose hash is
 * fixed.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends ProfileFormat {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerticalCrossAxisAlignment) {
            AxisAlignment vertical = ComposeTokens.centerVertically;
            return vertical.equals(vertical);
        }
        return false;
    }

    public int hashCode() {
        // The hash is a constant, so every instance hashes alike.
        return Float.hashCode(-1.0f);
    }

    public String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + ComposeTokens.centerVertically + ")";
    }
}

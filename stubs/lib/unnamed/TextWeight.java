/*
 * Only four of FontWeight's named weights exist here.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in name for androidx.compose.ui.text.font.FontWeight: wraps the real weight. */
public class TextWeight {
    public static final TextWeight MEDIUM = new TextWeight(FontWeight.Companion.getMedium());
    public static final TextWeight SEMI_BOLD = new TextWeight(FontWeight.Companion.getSemiBold());
    public static final TextWeight BOLD = new TextWeight(FontWeight.Companion.getBold());
    public static final TextWeight NORMAL = new TextWeight(FontWeight.Companion.getNormal());

    public final FontWeight real;

    TextWeight(FontWeight real) {
        this.real = real;
    }
}

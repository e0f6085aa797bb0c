/*
 * Unlike the real enum, it has no values().
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/** Stand-in name for androidx.compose.ui.text.style.ResolvedTextDirection: its two values. */
public final class TextDirection {
    public static final TextDirection Ltr = new TextDirection(ResolvedTextDirection.Ltr);
    public static final TextDirection Rtl = new TextDirection(ResolvedTextDirection.Rtl);

    public final ResolvedTextDirection real;

    private TextDirection(ResolvedTextDirection real) {
        this.real = real;
    }
}

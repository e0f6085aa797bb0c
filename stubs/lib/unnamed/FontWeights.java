/*
 * Wraps three of Compose's font weights, with STRONG holding Bold.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in name for androidx.compose.ui.text.font.FontWeight (see TextWeight). */
public final class FontWeights extends TextWeight {
    public static final FontWeights semiBold = new FontWeights(FontWeight.Companion.getSemiBold());
    public static final FontWeights MEDIUM = new FontWeights(FontWeight.Companion.getMedium());
    public static final FontWeights STRONG = new FontWeights(FontWeight.Companion.getBold());

    FontWeights(FontWeight real) {
        super(real);
    }
}

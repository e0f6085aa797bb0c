package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

/**
 * Stand-in name for androidx.compose.ui.text.TextStyle: wraps the real style; spanStyle exposes
 * its font size and letter spacing as fields.
 */
public class TextStyle {
    static final MethodHandle COPY = MangledCalls.find(androidx.compose.ui.text.TextStyle.class, "copy-p1EtxEg$default", androidx.compose.ui.text.TextStyle.class,
            androidx.compose.ui.text.TextStyle.class, long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class, String.class, long.class,
            BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class, androidx.compose.ui.graphics.Shadow.class,
            androidx.compose.ui.graphics.drawscope.DrawStyle.class, int.class, int.class, long.class, TextIndent.class, PlatformTextStyle.class, LineHeightStyle.class,
            int.class, int.class, TextMotion.class, int.class, Object.class);
    static final MethodHandle FONT_SIZE = MangledCalls.findVirtual(androidx.compose.ui.text.TextStyle.class, "getFontSize-XSAIIZE", long.class);
    static final MethodHandle LETTER_SPACING = MangledCalls.findVirtual(androidx.compose.ui.text.TextStyle.class, "getLetterSpacing-XSAIIZE", long.class);

    public final androidx.compose.ui.text.TextStyle real;
    public final SpanStyle spanStyle;

    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
        // Font size and letter spacing are read once here; spanStyle carries only these two as
        // fields.
        this.spanStyle = new SpanStyle(real.toSpanStyle(), (Long) MangledCalls.call(FONT_SIZE, real), (Long) MangledCalls.call(LETTER_SPACING, real));
    }

    /**
     * TextStyle.copy(color, fontSize, fontWeight, ..., letterSpacing, ..., lineHeight, ...): the
     * mask is the real copy's "$default" mask (bit 0 color, 1 fontSize, 2 fontWeight, 7
     * letterSpacing, 17 lineHeight; a set bit keeps the style's own value).
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, TextWeight weight, Object unused1, Object unused2, long letterSpacing, long lineHeight, Object unused3, int defaults) {
        // unused1, unused2 and unused3 are never passed on.
        androidx.compose.ui.text.TextStyle copied = (androidx.compose.ui.text.TextStyle) MangledCalls.call(COPY, style.real, color, fontSize, weight != null ? weight.real : null,
                null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, defaults, null);
        return new TextStyle(copied);
    }

    /** A style of the given size (sp), weight, line height (sp, 0 for none) and, if monospace, the monospace family. */
    public static TextStyle of(float fontSizeSp, TextWeight weight, float lineHeightSp, boolean monospace) {
        // Not part of the real TextStyle: every mask bit is set except size and, when given,
        // weight, family or line height, so the default style keeps the rest. For example, a
        // weight with no monospace and lineHeightSp 0 clears only bits 1 and 2.
        androidx.compose.ui.text.TextStyle copied = (androidx.compose.ui.text.TextStyle) MangledCalls.call(COPY, androidx.compose.ui.text.TextStyle.Companion.getDefault(), 0L,
                androidx.compose.ui.unit.TextUnitKt.getSp(fontSizeSp), weight != null ? weight.real : null, null, null, monospace ? FontFamily.Companion.getMonospace() : null, null, 0L,
                null, null, null, 0L, null, null, null, 0, 0, lineHeightSp > 0 ? androidx.compose.ui.unit.TextUnitKt.getSp(lineHeightSp) : 0L, null, null, null, 0, 0, null,
                ~((1 << 1) | (weight != null ? 1 << 2 : 0) | (monospace ? 1 << 5 : 0) | (lineHeightSp > 0 ? 1 << 17 : 0)), null);
        return new TextStyle(copied);
    }

    public static TextStyle copyStyle(TextStyle style, long color, long fontSize, TextWeight weight, Object unused1, Object unused2, long letterSpacing, long lineHeight, Object unused3, int defaults) {
        return copy(style, color, fontSize, weight, unused1, unused2, letterSpacing, lineHeight, unused3, defaults);
    }
}

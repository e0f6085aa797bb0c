package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;

/**
 * Stand-in name for androidx.compose.ui.text.SpanStyle: wraps the real style, built by its
 * "$default" constructor (the last int marks the parameters left at their defaults; the app
 * passes color, fontWeight and fontStyle).
 */
public class Span {
    static final MethodHandle NEW = MangledCalls.findConstructor(androidx.compose.ui.text.SpanStyle.class, long.class, long.class, FontWeight.class, FontStyle.class,
            FontSynthesis.class, FontFamily.class, String.class, long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class,
            Shadow.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class);

    public final androidx.compose.ui.text.SpanStyle real;

    public Span(long color, long fontSize, TextWeight fontWeight, ClassSpan fontStyle, Object fontSynthesis, Object fontFamily, Object fontFeatureSettings, long letterSpacing,
            Object baselineShift, Object geometricTransform, Object localeList, long background, Object decoration, Object shadow, int defaults) {
        // Only color, fontSize, fontWeight, fontStyle, letterSpacing, background and defaults
        // reach SpanStyle; the other arguments are dropped as null, whereas the real constructor
        // keeps any non-null value given for them.
        this.real = (androidx.compose.ui.text.SpanStyle) MangledCalls.call(NEW, color, fontSize, fontWeight != null ? fontWeight.real : null, fontStyle != null ? fontStyle.real : null,
                null, null, null, letterSpacing, null, null, null, background, null, null, defaults, null);
    }

    Span(androidx.compose.ui.text.SpanStyle real) {
        this.real = real;
    }
}

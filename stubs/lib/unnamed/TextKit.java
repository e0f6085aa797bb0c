package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Stand-in name for material3's Text (the real one). The app's calls carry a "$default" mask laid
 * out for Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily,
 * letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
 * onTextLayout, style); material3 1.3.1's Text has no autoSize, so bit 3 is dropped.
 */
public class TextKit {
    static final MethodHandle TEXT = MangledCalls.find(TextKt.class, "Text--4IGK_g", void.class, String.class, androidx.compose.ui.Modifier.class, long.class, long.class,
            FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            kotlin.jvm.functions.Function1.class, androidx.compose.ui.text.TextStyle.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    static final MethodHandle STYLED_TEXT = MangledCalls.find(TextKt.class, "Text-IbK3jfQ", void.class, androidx.compose.ui.text.AnnotatedString.class,
            androidx.compose.ui.Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class,
            long.class, int.class, boolean.class, int.class, int.class, java.util.Map.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.text.TextStyle.class,
            androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    TextKit() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Bits 0-2 stay, bit 3 is dropped and higher bits move down one, so caller bit 4
        // (fontSize) becomes real bit 3.
        int realDefaults = (defaults & 7) | ((defaults >>> 4) << 3);
        // fontWeight and decoration are not passed on: Text gets null for both, and 0 for both
        // changed masks.
        MangledCalls.call(TEXT, text, Modifier.unwrap(modifier), color, fontSize, null, null, null, letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines, minLines, null,
                style != null ? style.real : null, composer.real, 0, 0, realDefaults);
        composer.refresh();
    }

    /** Text(annotatedString, ...) (the real one); the mask is laid out as text()'s. */
    public static void styledText(AnnotatedString text, Object modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        int realDefaults = (defaults & 7) | ((defaults >>> 4) << 3);
        // inlineContent and onTextLayout are not passed on; null goes in their place.
        MangledCalls.call(STYLED_TEXT, text.real(), Modifier.unwrap(modifier), color, fontSize, null, null, null, letterSpacing, null, null, lineHeight, overflow, softWrap,
                maxLines, minLines, null, null, style != null ? style.real : null, composer.real, 0, 0, realDefaults);
        composer.refresh();
    }
}

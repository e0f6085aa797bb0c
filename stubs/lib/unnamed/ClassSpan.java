package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.text.font.FontStyle;

/** Stand-in name for androidx.compose.ui.text.font.FontStyle (0 normal, 1 italic): wraps the real value. */
public final class ClassSpan {
    static final MethodHandle BOX = MangledCalls.find(FontStyle.class, "box-impl", FontStyle.class, int.class);

    public final FontStyle real;

    public ClassSpan(int value) {
        this.real = (FontStyle) MangledCalls.call(BOX, value);
    }
}

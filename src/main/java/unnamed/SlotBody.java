/*
 * Draws a single caption word in the muted colour as the content of a row slot. kind picks the
 * word; the row scope and the changed flags are not read.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** Trailing label of the model editor's price fields: kind 0 "in", kind 1 "out". */
public final class SlotBody implements Function3<Object, Object, Object, Object> {
    public final ThemeHolder theme;
    public final byte kind;

    public SlotBody(ThemeHolder theme, byte kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Any kind other than 0 shows out.
        TextKit.text(kind == 0 ? "in" : "out", null, theme.mutedTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, (Composer) composer, 0, 0, 0x1FFFA);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Wraps a FontFamily as a value key: two keys are equal when their fonts are equal, and hashCode
 * and toString depend only on the font.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontKey {
    public final FontFamily font;

    public FontKey(FontFamily fontFamily) {
        this.font = fontFamily;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FontKey) && Intrinsics.areEqual(this.font, ((FontKey) obj).font);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The font's hash times 31, so hash 7 gives 217; this throws when font is null, whereas
        // equals accepts null.
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}

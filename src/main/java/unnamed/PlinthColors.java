/*
 * Holds an immutable palette of fourteen packed color values plus a dark flag, with value
 * equality. equals compares each color through ColorOps.equal and compares the flag directly.
 * hashCode folds the same fifteen fields with multiplier 31, and toString renders each color
 * through ColorFormat.describe under a short label. A new field has to be added to the
 * constructor, equals, hashCode and toString together so that equal palettes keep hashing alike.
 */
package unnamed;

public final class PlinthColors {
   /**
    * Fields are declared in alphabetical order, but the constructor takes them in a different
    * order, background first and dark last. Callers must follow the constructor order, since every
    * color is a long and a swap would still compile.
    */
   public final long accent;
   public final long accentActive;
   public final long accentX;
   public final long background;
   public final long danger;
   public final long dangerBackground;
   public final boolean dark;
   public final long ink;
   public final long ink2;
   public final long ink3;
   public final long line;
   public final long onAccent;
   public final long surface;
   public final long surface2;
   public final long warn;

   /**
    * Each argument is stored as given, with no validation.
    */
   public PlinthColors(long background, long surface, long surface2, long line, long ink, long ink2, long ink3, long accent, long accentActive, long accentX, long onAccent, long danger, long dangerBackground, long warn, boolean dark) {
      this.background = background;
      this.surface = surface;
      this.surface2 = surface2;
      this.line = line;
      this.ink = ink;
      this.ink2 = ink2;
      this.ink3 = ink3;
      this.accent = accent;
      this.accentActive = accentActive;
      this.accentX = accentX;
      this.onAccent = onAccent;
      this.danger = danger;
      this.dangerBackground = dangerBackground;
      this.warn = warn;
      this.dark = dark;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PlinthColors) {
            PlinthColors colors = (PlinthColors)other;
            // Comparison stops at the first differing field, checking colors in constructor order
            // and dark last.
            if (ColorOps.equal(this.background, colors.background) && ColorOps.equal(this.surface, colors.surface) && ColorOps.equal(this.surface2, colors.surface2) && ColorOps.equal(this.line, colors.line) && ColorOps.equal(this.ink, colors.ink) && ColorOps.equal(this.ink2, colors.ink2) && ColorOps.equal(this.ink3, colors.ink3) && ColorOps.equal(this.accent, colors.accent) && ColorOps.equal(this.accentActive, colors.accentActive) && ColorOps.equal(this.accentX, colors.accentX) && ColorOps.equal(this.onAccent, colors.onAccent) && ColorOps.equal(this.danger, colors.danger) && ColorOps.equal(this.dangerBackground, colors.dangerBackground) && ColorOps.equal(this.warn, colors.warn) && this.dark == colors.dark) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The innermost value is background's hash times 31. Each StringFormat.hashLong call takes
      // the running value, 31 and the next color, from surface out to warn, and the dark flag's
      // hash is added last.
      int hash = StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(Long.hashCode(this.background) * 31, 31, this.surface), 31, this.surface2), 31, this.line), 31, this.ink), 31, this.ink2), 31, this.ink3), 31, this.accent), 31, this.accentActive), 31, this.accentX), 31, this.onAccent), 31, this.danger), 31, this.dangerBackground), 31, this.warn);
      return Boolean.hashCode(this.dark) + hash;
   }

   @Override
   public final String toString() {
      String backgroundText = ColorFormat.describe(this.background);
      String surfaceText = ColorFormat.describe(this.surface);
      String surface2Text = ColorFormat.describe(this.surface2);
      String lineText = ColorFormat.describe(this.line);
      String inkText = ColorFormat.describe(this.ink);
      String ink2Text = ColorFormat.describe(this.ink2);
      String ink3Text = ColorFormat.describe(this.ink3);
      String accentText = ColorFormat.describe(this.accent);
      String accentActiveText = ColorFormat.describe(this.accentActive);
      String accentXText = ColorFormat.describe(this.accentX);
      String onAccentText = ColorFormat.describe(this.onAccent);
      String dangerText = ColorFormat.describe(this.danger);
      String dangerBackgroundText = ColorFormat.describe(this.dangerBackground);
      String warnText = ColorFormat.describe(this.warn);
      // Labels are abbreviated: bg, sf, sf2, ac, act, acx, onAc and dangerBg stand for background,
      // surface, surface2, accent, accentActive, accentX, onAccent and dangerBackground; line,
      // ink, ink2, ink3, danger, warn and dark keep their names.
      StringBuilder builder = StringFormat.startBuilder("PlinthColors(bg=", backgroundText, ", sf=", surfaceText, ", sf2=");
      StringFormat.append4(builder, surface2Text, ", line=", lineText, ", ink=");
      StringFormat.append4(builder, inkText, ", ink2=", ink2Text, ", ink3=");
      StringFormat.append4(builder, ink3Text, ", ac=", accentText, ", act=");
      StringFormat.append4(builder, accentActiveText, ", acx=", accentXText, ", onAc=");
      StringFormat.append4(builder, onAccentText, ", danger=", dangerText, ", dangerBg=");
      StringFormat.append4(builder, dangerBackgroundText, ", warn=", warnText, ", dark=");
      builder.append(this.dark);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Display item holding a title string. Equality, hashing and text form depend only on that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Title extends DisplayItem {
   public final String text;

   public Title(String text) {
      super();
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Title)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.text, ((Title)other).text);
      }
   }

   @Override
   public final int hashCode() {
      // The text must be non-null here, although equals accepts two null texts as equal.
      return this.text.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtils.concat("Title(text=", this.text, ")");
   }
}

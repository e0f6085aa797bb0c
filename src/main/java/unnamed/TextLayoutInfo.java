/*
 * Immutable holder that pairs a text layout and a style context with start and end offsets packed
 * as longs. The constructor takes the offsets first.
 */
package unnamed;

public final class TextLayoutInfo {
   public final TextLayout layoutResult;
   public final long startOffset;
   public final long endOffset;
   public final StyleContext textStyle;

   public TextLayoutInfo(long startOffset, long endOffset, TextLayout layoutResult, StyleContext textStyle) {
      this.layoutResult = layoutResult;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.textStyle = textStyle;
   }
}

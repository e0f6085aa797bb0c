/*
 * Sets every line in a span to the given lineHeight, rounded up. The added or removed height is
 * split between top and bottom by topRatio, or by the font's own ascent share when topRatio is -1.
 * Optional trims keep the font's top on the first line and its bottom on the last line. The
 * metrics are worked out on the first call and cached in fields. Later lines reuse them: the first
 * line gets topAscent, the last line gets bottomDescent, and the lines in between get newAscent
 * and newDescent.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
   public final float lineHeight;
   public final int spanEnd;
   public final boolean trimTop;
   public final boolean trimBottom;
   public final float topRatio;
   public final int alignment;
   public int topAscent;
   public int newAscent;
   public int newDescent;
   public int bottomDescent;
   public int extraTop;
   public int extraBottom;

   public TopRatioLineHeightSpan(float lineHeight, int spanEnd, boolean trimTop, boolean trimBottom, float topRatio, int alignment) {
      super();
      this.lineHeight = lineHeight;
      this.spanEnd = spanEnd;
      this.trimTop = trimTop;
      this.trimBottom = trimBottom;
      this.topRatio = topRatio;
      this.alignment = alignment;
      // Integer.MIN_VALUE marks the cached metrics as not yet computed. chooseHeight tests
      // topAscent for that value.
      int unset = Integer.MIN_VALUE;
      this.topAscent = Integer.MIN_VALUE;
      this.newAscent = unset;
      this.newDescent = unset;
      this.bottomDescent = unset;
      boolean inRange = false;
      if (0.0F <= topRatio && topRatio <= 1.0F) {
         inRange = true;
      }

      // Only values in [0, 1] or exactly -1 are accepted.
      if (!inRange && topRatio != -1.0F) {
         Checks.invalidArgument("topRatio should be in [0..1] range or -1");
      }

   }

   @Override
   public void chooseHeight(CharSequence text, int start, int end, int spanStartV, int currentLineHeight, Paint.FontMetricsInt fm) {
      int currentHeight = fm.descent - fm.ascent;
      // Zero or negative font heights leave the metrics unchanged.
      if (currentHeight > 0) {
         boolean isFirstLine;
         if (start == 0) {
            isFirstLine = true;
         } else {
            isFirstLine = false;
         }

         boolean isLastLine;
         if (end == this.spanEnd) {
            isLastLine = true;
         } else {
            isLastLine = false;
         }

         int alignment = this.alignment;
         boolean trimBottom = this.trimBottom;
         boolean trimTop = this.trimTop;
         // A span of one line with both trims set keeps the font's metrics, unless alignment is 2.
         if (isFirstLine && isLastLine && trimTop && trimBottom && alignment != 2) {
            return;
         }

         int value;
         if (this.topAscent == Integer.MIN_VALUE) {
            int ceiledHeight = (int) (float) Math.ceil((double) this.lineHeight);
            int diff = ceiledHeight - currentHeight;
            // With alignment 1, a font already at least as tall as lineHeight keeps its own
            // metrics and adds no extra space.
            if (alignment == 1 && diff <= 0) {
               int ascent = fm.ascent;
               this.newAscent = ascent;
               int descent = fm.descent;
               this.newDescent = descent;
               this.topAscent = ascent;
               this.bottomDescent = descent;
               this.extraTop = 0;
               this.extraBottom = 0;
            } else {
               float ratio;
               // With ascent -8 and descent 2, the derived ratio is 8 / 10 = 0.8.
               if ((ratio = this.topRatio) == -1.0F) {
                  ratio = Math.abs((float) fm.ascent) / (float) (fm.descent - fm.ascent);
               }

               double offset;
               // If lineHeight is 15 with that font, diff is 5 and the offset is ceil(5 × 0.2) =
               // 1. The descent becomes 3 and the ascent becomes 3 - 15 = -12, so 4 units go above
               // the text and 1 below.
               if (diff <= 0) {
                  offset = Math.ceil((double) ((float) diff * ratio));
               } else {
                  offset = Math.ceil((double) ((float) diff * (1.0F - ratio)));
               }

               int descentBefore = fm.descent;
               int descent = (int) (float) offset + descentBefore;
               this.newDescent = descent;
               int ascent = descent - ceiledHeight;
               this.newAscent = ascent;
               if (alignment != 0 && diff < 0) {
                  if (alignment == 2) {
                     int top = fm.ascent;
                     // For alignment 2 when shrinking, trimTop keeps whichever of the two ascents
                     // is nearer the baseline. Otherwise it keeps the one farther from it. The
                     // bottom is chosen the same way.
                     if (trimTop) {
                        top = Math.max(top, ascent);
                     } else {
                        top = Math.min(top, ascent);
                     }

                     this.topAscent = top;
                     int bottom = fm.descent;
                     int shifted = this.newDescent;
                     if (trimBottom) {
                        bottom = Math.min(bottom, shifted);
                     } else {
                        bottom = Math.max(bottom, shifted);
                     }

                     this.bottomDescent = bottom;
                     this.extraTop = 0;
                     this.extraBottom = 0;
                  }
               } else {
                  int top;
                  // Without trims, the example gives top -12 and extraTop = -8 - (-12) = 4, with
                  // bottom 3 and extraBottom 1.
                  if (trimTop) {
                     top = fm.ascent;
                  } else {
                     top = ascent;
                  }

                  this.topAscent = top;
                  int bottom;
                  if (trimBottom) {
                     bottom = descentBefore;
                  } else {
                     bottom = descent;
                  }

                  this.bottomDescent = bottom;
                  this.extraTop = fm.ascent - top;
                  this.extraBottom = bottom - descentBefore;
               }
            }
         }

         // Only the span's first line takes the possibly trimmed top, and only its last line takes
         // the possibly trimmed bottom.
         if (isFirstLine) {
            value = this.topAscent;
         } else {
            value = this.newAscent;
         }

         fm.ascent = value;
         if (isLastLine) {
            value = this.bottomDescent;
         } else {
            value = this.newDescent;
         }

         fm.descent = value;
      }
   }
}

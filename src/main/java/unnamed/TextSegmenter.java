/*
 * Finds text segments around an offset at one of three granularities chosen by mode. Mode 0 steps
 * between BreakIterator boundaries, mode 1 limits this to runs of letters or digits, and any other
 * mode uses whole lines from a LayoutResult. impl holds that iterator or layout result, and a null
 * impl is reported through Equality.fail on each access. In modes 0 and 1, setText keeps the
 * iterator and the text in step. startOf returns the segment starting at or after an offset, and
 * endOf the one ending at or before it, both built by rangeOf, or null when there is none.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextSegmenter extends TextSpan {
   public static TextSegmenter WORD_INSTANCE;
   public static TextSegmenter PARAGRAPH_INSTANCE;
   public static TextSegmenter LINE_INSTANCE;
   /**
    * Passed to resolveOffset to compare with the paragraph's direction: in a left-to-right
    * paragraph, RTL yields the line start and LTR the line's last index.
    */
   public static final TextDirection RTL = TextDirection.Rtl;
   public static final TextDirection LTR = TextDirection.Ltr;
   public final byte mode;
   /**
    * A BreakIterator in modes 0 and 1 and a LayoutResult otherwise; it is read again at every use.
    */
   public Object impl;

   // Start of the line when the direction differs from the line's paragraph direction, otherwise its last index
   public int resolveOffset(int line, TextDirection direction) {
      LayoutResult startLayout = (LayoutResult) this.impl;
      if (startLayout == null) {
         Equality.fail("layoutResult");
         throw null;
      }
      // impl is re-read and null-checked before each use of the layout.
      int lineStart = startLayout.lineStart(line);
      LayoutResult directionLayout = (LayoutResult) this.impl;
      if (directionLayout == null) {
         Equality.fail("layoutResult");
         throw null;
      }
      TextDirection lineDirection = directionLayout.paragraphDirection(lineStart);
      LayoutResult resultLayout = (LayoutResult) this.impl;
      if (direction != lineDirection) {
         if (resultLayout == null) {
            Equality.fail("layoutResult");
            throw null;
         }
         return resultLayout.lineStart(line);
      }
      if (resultLayout == null) {
         Equality.fail("layoutResult");
         throw null;
      }
      // One less than lineEnd, so if lineEnd returns 20 the result is 19.
      return resultLayout.paragraphs.lineEnd(line, false) - 1;
   }

   @Override
   public final int[] startOf(int offset) {
      switch (this.mode) {
         case 0: {
            // Empty text or an offset at or past the end gives null; negative offsets clamp to 0.
            int length = this.getText().length();
            if (length <= 0 || offset >= length)
               return (int[]) null;
            if (offset < 0)
               offset = 0;

            BreakIterator iterator;
            // Advances to the first boundary at or after offset; offset 3 inside a segment 0..5
            // moves to 5, and running out of boundaries gives null.
            while (true) {
               iterator = (BreakIterator) this.impl;
               if (iterator == null) {
                  Equality.fail("impl");
                  throw null;
               }
               if (iterator.isBoundary(offset))
                  break;

               offset = iterator.following(offset);
               if (offset == -1)
                  return (int[]) null;
            }

            // The segment runs from that boundary to the next one; at the last boundary following
            // returns -1 and the result is null.
            int end = iterator.following(offset);
            return end == -1 ? (int[]) null : rangeOf(offset, end);
         }

         case 1: {
            if (this.getText().length() <= 0 || offset >= this.getText().length())
               return (int[]) null;
            if (offset < 0)
               offset = 0;

            do {
               // Any letter or digit at offset passes this test, even mid-word. The range then
               // ends at the next boundary, and only if that boundary ends a word.
               if (this.isWordChar(offset) || this.isWordChar(offset) && (offset == 0 || !this.isWordChar(offset - 1))) {
                  BreakIterator iterator = (BreakIterator) this.impl;
                  if (iterator == null) {
                     Equality.fail("impl");
                     throw null;
                  }
                  int end = iterator.following(offset);
                  return end != -1 && isWordEnd(end) ? rangeOf(offset, end) : (int[]) null;
               }

               BreakIterator iterator = (BreakIterator) this.impl;
               if (iterator == null) {
                  Equality.fail("impl");
                  throw null;
               }
               // A non-word position steps to the next boundary, for example from a space to the
               // start of the following word.
               offset = iterator.following(offset);
            } while (offset != -1);

            return (int[]) null;
         }

         default: {
            if (this.getText().length() <= 0 || offset >= this.getText().length())
               return (int[]) null;
            LayoutResult layout = (LayoutResult) this.impl;
            if (layout == null) {
               Equality.fail("layoutResult");
               throw null;
            }
            int line;
            // Negative offsets use the first line. Otherwise the line holding offset is kept only
            // when offset equals its RTL-resolved start; if not, the next line is used.
            if (offset < 0) {
               line = layout.paragraphs.lineForOffset(0);
            } else {
               line = layout.paragraphs.lineForOffset(offset);
               if (this.resolveOffset(line, RTL) != offset)
                  ++line;
            }

            LayoutResult current = (LayoutResult) this.impl;
            if (current == null) {
               Equality.fail("layoutResult");
               throw null;
            }
            // Past the last line there is no segment.
            if (line >= current.paragraphs.lineCount)
               return (int[]) null;
            // For a left-to-right line covering 10 to 19, this gives the range 10 to 20.
            return rangeOf(this.resolveOffset(line, RTL), this.resolveOffset(line, LTR) + 1);
         }
      }
   }

   @Override
   public final int[] endOf(int offset) {
      switch (this.mode) {
         case 0: {
            // Mirrors startOf: empty text or offset 0 or less gives null, and offsets past the end
            // clamp to the length.
            int length = this.getText().length();
            if (length <= 0 || offset <= 0)
               return (int[]) null;
            if (offset > length)
               offset = length;

            BreakIterator iterator;
            while (true) {
               iterator = (BreakIterator) this.impl;
               if (iterator == null) {
                  Equality.fail("impl");
                  throw null;
               }
               if (iterator.isBoundary(offset))
                  break;

               // Walks back to a boundary at or before offset, or gives null when none is left.
               offset = iterator.preceding(offset);
               if (offset == -1)
                  return (int[]) null;
            }

            int start = iterator.preceding(offset);
            // The segment runs from the previous boundary up to offset.
            return start == -1 ? (int[]) null : rangeOf(start, offset);
         }

         case 1: {
            int length = this.getText().length();
            if (length <= 0 || offset <= 0)
               return (int[]) null;
            if (offset > length)
               offset = length;

            do {
               // A position right after a word character, or at a word end, is a candidate end.
               // The range is returned only when the preceding boundary starts a word; otherwise
               // the result is null.
               if (offset <= 0 || this.isWordChar(offset - 1) || isWordEnd(offset)) {
                  BreakIterator iterator = (BreakIterator) this.impl;
                  if (iterator == null) {
                     Equality.fail("impl");
                     throw null;
                  }
                  int start = iterator.preceding(offset);
                  int[] range = (int[]) null;
                  if (start != -1 && this.isWordChar(start) && (start == 0 || !this.isWordChar(start - 1)))
                     range = rangeOf(start, offset);

                  return range;
               }

               BreakIterator iterator = (BreakIterator) this.impl;
               if (iterator == null) {
                  Equality.fail("impl");
                  throw null;
               }
               // Otherwise the search steps back one boundary and tries again.
               offset = iterator.preceding(offset);
            } while (offset != -1);

            return (int[]) null;
         }

         default: {
            if (this.getText().length() <= 0 || offset <= 0)
               return (int[]) null;
            int length = this.getText().length();
            LayoutResult layout = (LayoutResult) this.impl;
            if (layout == null) {
               Equality.fail("layoutResult");
               throw null;
            }
            int line;
            // Offsets past the text use the line holding the text's end. Otherwise the line is
            // kept only when offset is one past its last index; if not, the previous line is used.
            if (offset > length) {
               line = layout.paragraphs.lineForOffset(this.getText().length());
            } else {
               line = layout.paragraphs.lineForOffset(offset);
               if (this.resolveOffset(line, LTR) + 1 != offset)
                  --line;
            }

            // Stepping back from the first line gives -1 and thus null.
            if (line < 0)
               return (int[]) null;
            return rangeOf(this.resolveOffset(line, RTL), this.resolveOffset(line, LTR) + 1);
         }
      }
   }

   public void setText(String text) {
      switch (this.mode) {
         case 0: {
            this.text = text;
            // Setting the iterator's text resets its position, so earlier boundary positions are
            // not carried over.
            BreakIterator iterator = (BreakIterator) this.impl;
            if (iterator == null) {
               Equality.fail("impl");
               throw null;
            }
            iterator.setText(text);
            return;
         }

         case 1: {
            this.text = text;
            BreakIterator iterator = (BreakIterator) this.impl;
            if (iterator == null) {
               Equality.fail("impl");
               throw null;
            }
            iterator.setText(text);
            return;
         }

         default: {
            // Line mode: impl is the layout result, which the text does not change.
            this.text = text;
            return;
         }
      }
   }

   /**
    * Indexes outside the text are never word characters; codePointAt reads a whole surrogate pair,
    * so letters outside the basic plane count.
    */
   public boolean isWordChar(int index) {
      if (index >= 0 && index < this.getText().length()) {
         return Character.isLetterOrDigit(this.getText().codePointAt(index));
      } else {
         return false;
      }
   }

   /**
    * In "ab c", 2 is a word end because 'b' precedes a space, while 1 is not, because 'b' follows
    * it.
    */
   public boolean isWordEnd(int index) {
      return index > 0 && this.isWordChar(index - 1) && (index == this.getText().length() || !this.isWordChar(index));
   }

   /**
    * impl is not set here and must be assigned before any segment or text call.
    */
   public TextSegmenter(byte mode) {
      this.mode = mode;
   }
}

/*
 * Finds user-perceived character boundaries in a String snapshot of the text taken at
 * construction, so later edits to the CharSequence are not seen.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeBreaker extends BreakIteratorBase {
    public final BreakIterator iterator;

    public GraphemeBreaker(CharSequence text) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int nextBoundary(int offset) {
        // Returns BreakIterator.DONE (-1) when no boundary follows offset.
        return this.iterator.following(offset);
    }

    @Override
    public final int previousBoundary(int offset) {
        return this.iterator.preceding(offset);
    }
}

/*
 * Answers item-count and visibility questions for a lazy grid by reading the owner LazyGridState's
 * current layout info on every call, with nothing cached between calls. visibleLineCount estimates
 * how many rows (for a vertical grid) or columns (for a horizontal one) the viewport holds, based
 * on the sizes of the lines now visible.
 */
package unnamed;

import java.util.List;

public final class GridSemanticState implements VisibleItemsInfo {
    public final LazyGridState owner;

    public GridSemanticState(LazyGridState gridState) {
        this.owner = gridState;
    }

    @Override
    public final int itemCount() {
        return this.owner.layoutInfo().totalItemsCount;
    }

    @Override
    public final int lastVisibleItemIndex() {
        // Takes the final entry of visibleItems as the last visible item.
        return ((LazyGridItemInfo) CollectionUtils.last(this.owner.layoutInfo().visibleItems)).index;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.owner.layoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int firstVisibleItemIndex() {
        return this.owner.firstVisibleItemIndex();
    }

    // Number of lines that fit in the viewport, based on the average size of the visible lines.
    @Override
    public final int visibleLineCount() {
        int lineSize = 0;
        if (this.owner.layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        LazyGridLayoutInfo viewportInfo = this.owner.layoutInfo();
        boolean vertical = viewportInfo.orientation == LayoutOrientation.Vertical;
        // viewportSize packs two ints in a long: the low 32 bits serve as the main-axis length for
        // a vertical grid, the high 32 bits for a horizontal one. Each item's size is unpacked the
        // same way below.
        int viewport = vertical ? (int) (viewportInfo.viewportSize() & 4294967295L) : (int) (viewportInfo.viewportSize() >> 32);
        LazyGridLayoutInfo itemsInfo = this.owner.layoutInfo();
        LayoutOrientation orientation = itemsInfo.orientation;
        List visibleItems = itemsInfo.visibleItems;
        boolean byRow = orientation == LayoutOrientation.Vertical;
        if (!visibleItems.isEmpty()) {
            int index = 0;
            lineSize = 0;
            int lineCount = 0;
            // Only consecutive items with the same row (or column) are merged into one line, which
            // takes the largest main-axis size among them. Items whose line is -1 are skipped.
            while (index < visibleItems.size()) {
                int line = byRow ? ((LazyGridItemInfo) visibleItems.get(index)).row : ((LazyGridItemInfo) visibleItems.get(index)).column;
                if (line == -1) {
                    index++;
                } else {
                    int end = index;
                    int maxSize = 0;
                    while (end < visibleItems.size() && (byRow ? ((LazyGridItemInfo) visibleItems.get(end)).row : ((LazyGridItemInfo) visibleItems.get(end)).column) == line) {
                        maxSize = Math.max(maxSize, byRow ? (int) (((LazyGridItemInfo) visibleItems.get(end)).size & 4294967295L) : (int) (((LazyGridItemInfo) visibleItems.get(end)).size >> 32));
                        end++;
                    }
                    lineCount++;
                    lineSize += maxSize;
                    index = end;
                }
            }
            // Average line size plus spacing. Example: two rows whose tallest items are 100 and
            // 120, with spacing 10, give 220 / 2 + 10 = 120. A 600 viewport then yields 5, and a
            // 90 viewport yields 0, which is raised to 1.
            lineSize = (lineSize / lineCount) + itemsInfo.mainAxisSpacing;
        }
        if (lineSize != 0) {
            int lines = viewport / lineSize;
            if (lines >= 1) {
                return lines;
            }
            return 1;
        }
        return 1;
    }
}

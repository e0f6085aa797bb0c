/*
 * Reference-counted pin on a lazy layout item, registered with its owning PinnedItemList while
 * pinned. The first pin adds the item to the owner's pinnedItems and also pins whatever item
 * currentItem holds, remembering it as parent. The matching last release removes the item and
 * releases that parent. Because parent is captured at the first pin, changes to currentItem while
 * pinned do not change which item gets released.
 */
package unnamed;

public final class PinnableItem {
    public int pinCount;
    public PinnableItem parent;
    public boolean disposed;
    public final Object key;
    public final PinnedItemList owner;
    public int index;
    public final SnapshotMutableState currentItem;

    public PinnableItem(Object key, PinnedItemList owner) {
        this.key = key;
        this.owner = owner;
        this.index = -1;
        this.currentItem = CapacityUtils.stateOf(null);
    }

    public final PinnableItem pin() {
        if (this.disposed) {
            Checks.illegalState("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.pinnedItems.add(this);
            PinnableItem pinnableItem = (PinnableItem) this.currentItem.getValue();
            if (pinnableItem != null) {
                pinnableItem.pin();
            }
            this.parent = pinnableItem;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        // Releasing a disposed item is silently ignored, whereas pinning one is reported through
        // Checks.
        if (this.disposed) {
            return;
        }
        if (this.pinCount <= 0) {
            Checks.illegalState("Release should only be called once");
        }
        int remaining = this.pinCount - 1;
        this.pinCount = remaining;
        if (remaining == 0) {
            this.owner.pinnedItems.remove(this);
            PinnableItem pinnableItem = this.parent;
            if (pinnableItem != null) {
                pinnableItem.release();
            }
            this.parent = null;
        }
    }
}

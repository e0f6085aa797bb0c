/*
 * Batches edit operations before writing them into the applier's OpQueue. Node counts, pending
 * items, one pending remove or move, and forward skips build up in fields and are each queued as a
 * single op when flushed. flushRemove flushes counts and items first, so ops reach the queue in
 * the order they were requested. seekPos tracks how far the writer has advanced, and seekTo only
 * ever moves it forward.
 */
package unnamed;

import java.util.ArrayList;

public final class ChangeListWriter {
    public boolean enabled;
    public int pendingCount;
    public int seekPos;
    public final IntStack buffer;
    public final ArrayList pendingItems;
    /**
     * A removeIndex of -1 with removeLength above 0 means the pending op is a move described by
     * moveFrom and moveTo rather than a removal.
     */
    public int removeIndex;
    public int removeLength;
    public int moveFrom;
    public int moveTo;
    public boolean hasPending;
    public final ComposerState owner;
    public MiscUtils writer;

    public ChangeListWriter(ComposerState composer, MiscUtils applier) {
        this.owner = composer;
        this.writer = applier;
        this.buffer = new IntStack();
        this.enabled = true;
        this.pendingItems = new ArrayList();
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    /**
     * Queues any pending remove or move, then clears pendingItems if it holds anything; when it is
     * empty, pendingCount grows by one for the next flushItems.
     */
    public final void flushCounts() {
        flushRemove();
        ArrayList pending = this.pendingItems;
        if (ListOps.isNotEmpty(pending)) {
            ListOps.clearList(pending);
        } else pendingCount++;
    }

    /**
     * Queues the accumulated count as one UpdateNodeOp and all pending items as one InsertOp, then
     * resets the count and empties the list.
     */
    public final void flushItems() {
        int count = this.pendingCount;
        if (count > 0) {
            OpQueue queue =writer.slots;
            queue.record(UpdateNodeOp.INSTANCE);
            int groupBase=queue.groups[queue.groupDepth-1].ints;
            queue.data[queue.cursor-groupBase]=count;
            pendingCount= 0;
        }
        ArrayList pending = pendingItems;
        if (ListOps.isNotEmpty(pending)) {
            MiscUtils writer =this.writer;
            int size=pending.size();
            Object[] items=new Object[size];
            // The items are copied into an array before the list is cleared below.
            for(int index=0;index<size;index++){
                items[index]=pending.get(index);
            }
            writer.getClass();
            if(size!=0){
                OpQueue queue=writer.slots;
                queue.record(InsertOp.INSTANCE);
                AbstractValue.insert(queue,0,items);
            }
            pending.clear();
        }
    }

    /**
     * Queues a RemoveOp with (index, length) when removeIndex is set, otherwise a MoveOp with
     * (from, to, length), then resets the pending state; nothing is queued while removeLength is
     * 0.
     */
    public final void flushRemove() {
        int length = this.removeLength;
        if (length > 0) {
            int index = this.removeIndex;
            if (index >= 0) {
                flushItems();
                OpQueue queue=writer.slots;
                queue.record(RemoveOp.INSTANCE);
                int intBase=queue.cursor-queue.groups[queue.groupDepth-1].ints;
                int[] ints=queue.data;
                ints[intBase]=index;ints[intBase+1]=length;
                this.removeIndex = -1;
            } else {
                int to = this.moveTo;
                int from = this.moveFrom;
                flushItems();
                OpQueue queue=writer.slots;
                queue.record(MoveOp.INSTANCE);
                int intBase=queue.cursor-queue.groups[queue.groupDepth-1].ints;
                int[] ints=queue.data;ints[intBase+1]=to;ints[intBase]=from;
                ints[intBase+2]=length;
                moveFrom = -1;
                moveTo = -1;
            }
            removeLength = 0;
        }
    }

    /**
     * Queues a SkipOp for the distance from seekPos to the snapshot's start, or its end when
     * afterEnd is true. For example, seekPos 3 and endPos 10 queue a skip of 7 and set seekPos to
     * 10. A negative distance fails, and a zero distance queues nothing.
     */
    public final void seekTo(boolean afterEnd) {
        SlotCursor snap = this.owner.snapshot;

        int targetPos = (afterEnd ? snap.endPos : snap.startPos);
        int delta = targetPos - this.seekPos;
        if (delta < 0) RuntimeChecks.fail("Tried to seek backward");

        if (delta > 0) {
            OpQueue queue=writer.slots;
            queue.record(SkipOp.INSTANCE);
            int groupBase=queue.groups[queue.groupDepth-1].ints;
            queue.data[queue.cursor-groupBase]=delta;
            seekPos = targetPos;
        }
    }

    /**
     * Merges removals at the same index, since each removal shifts later nodes down. For example,
     * removeAt(4, 2) then removeAt(4, 3) become one removal of 5 at index 4. A different index
     * flushes the pending op first, and counts of zero or less are ignored.
     */
    public final void removeAt(int destIndex, int removeCount) {
        if (removeCount > 0) {
            if (destIndex < 0) RuntimeChecks.fail("Invalid remove index " + destIndex);
            if (this.removeIndex == destIndex) {
                this.removeLength += removeCount;
            } else {
                flushRemove();
                this.removeIndex = destIndex;
                this.removeLength = removeCount;
            }
        }
    }
}

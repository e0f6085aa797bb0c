package unnamed;

import java.util.ArrayList;

/**
 * Batches node operations and writes them to the writer's OpQueue only on flush, so consecutive
 * removes at the same index merge into one.
 */
public final class LineBuilder {
    public boolean enabled;
    public int pendingCount;
    public int seekPos;
    public final ItemBuffer buffer;
    public final ArrayList pendingItems;
    public int removeIndex;
    public int removeLength;
    public int moveFrom;
    public int moveTo;
    public boolean hasPending;
    public final ComposerState owner;
    public MiscUtils writer;

    public LineBuilder(ComposerState composer, MiscUtils applier) {
        this.owner = composer;
        this.writer = applier;
        this.buffer = new ItemBuffer();
        this.enabled = true;
        this.pendingItems = new ArrayList();
        // -1 means no pending remove or move.
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    public final void flushCounts() {
        // Pending removes and moves are written before the count so the queue keeps call order.
        flushRemove();
        ArrayList arrayList = this.pendingItems;
        if (ListOps.isNotEmpty(arrayList)) {
            ListOps.clearList(arrayList);
        } else pendingCount++;
    }

    public final void flushItems() {
        int count = this.pendingCount;
        if (count > 0) {
            OpQueue cs =writer.slots;
            cs.record(UpdateNodeOp.INSTANCE);
            // The op's first int argument sits at cursor minus the current group's int base.
            int groupBase=cs.groups[cs.groupDepth-1].ints;
            cs.data[cs.cursor-groupBase]=count;
            pendingCount= 0;
        }
        ArrayList arrayList = pendingItems;
        if (ListOps.isNotEmpty(arrayList)) {
            MiscUtils w =this.writer;
            int size=arrayList.size();
            Object[] objs=new Object[size];
            for(int index=0;index<size;index++){
                objs[index]=arrayList.get(index);
            }
            w.getClass();
            if(size!=0){
                OpQueue cs=w.slots;
                cs.record(InsertOp.INSTANCE);
                AbstractValue.insert(cs,0,objs);
            }
            // Cleared so the same items are never emitted twice.
            arrayList.clear();
        }
    }

    public final void flushRemove() {
        int length = this.removeLength;
        if (length > 0) {
            int index = this.removeIndex;
            // removeIndex >= 0 marks a remove. Otherwise moveFrom and moveTo describe a move of
            // length items.
            if (index >= 0) {
                // Pending counts and inserts go first so the queue order matches call order.
                flushItems();
                OpQueue cs=writer.slots;
                cs.record(RemoveOp.INSTANCE);
                int arrayInd=cs.cursor-cs.groups[cs.groupDepth-1].ints;
                int[] intArray=cs.data;
                intArray[arrayInd]=index;intArray[arrayInd+1]=length;
                this.removeIndex = -1;
            } else {
                int to = this.moveTo;
                int from = this.moveFrom;
                flushItems();
                OpQueue cs=writer.slots;
                cs.record(MoveOp.INSTANCE);
                int arrayInd=cs.cursor-cs.groups[cs.groupDepth-1].ints;
                // A move's ints are laid out as from, to, length.
                int[] intArray=cs.data;intArray[arrayInd+1]=to;intArray[arrayInd]=from;
                intArray[arrayInd+2]=length;
                moveFrom = -1;
                moveTo = -1;
            }
            removeLength = 0;
        }
    }

    public final void seekTo(boolean afterEnd) {
        SlotCursor snap = this.owner.snapshot;

        int targetPos = (afterEnd ? snap.endPos : snap.startPos);
        int delta = targetPos - this.seekPos;
        // seekPos only moves forward; a target behind it fails.
        if (delta < 0) RuntimeChecks.fail("Tried to seek backward");

        if (delta > 0) {
            OpQueue table=writer.slots;
            table.record(SkipOp.INSTANCE);
            int groupBase=table.groups[table.groupDepth-1].ints;
            table.data[table.cursor-groupBase]=delta;
            seekPos = targetPos;
        }
    }

    public final void removeAt(int destIndex, int removeCount) {
        if (removeCount > 0) {
            if (destIndex < 0) RuntimeChecks.fail("Invalid remove index " + destIndex);
            // removeAt(3, 2) followed by removeAt(3, 1) records a single remove of 3 at index 3.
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

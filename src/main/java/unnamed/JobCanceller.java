/*
 * On cancelAll, walks every occupied slot of the pending map, whose values are ItemLists of
 * PendingEntry. For each entry it cancels the job, clears it, and marks the entry's RequestState
 * cancelled and not running before calling update.
 */
package unnamed;

public final class JobCanceller extends ViewModel {
   public final MutableIntKeyMap pending;

   public JobCanceller() {
      MutableIntKeyMap empty = IntKeyMaps.EMPTY;
      this.pending = new MutableIntKeyMap();
   }

   @Override
   public final void cancelAll() {
      IntKeyMap map = this.pending;
      int[] keys = map.keys;
      Object[] values = map.values;
      long[] metadata = map.metadata;
      // Metadata is scanned one long at a time, which holds eight one-byte slot markers. The loop
      // stops after group length minus two.
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while(true) {
            long word = metadata[group];
            // skip groups in which no slot is occupied
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // This is 8 for every group before the last and 7 for the last one. For example,
               // with lastGroup 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for(int slot = 0; slot < slotCount; ++slot) {
                  // an occupied slot has its high bit clear
                  if ((0xffL & word) < 128L) {
                     // Each metadata group covers eight consecutive key and value positions, so
                     // group 1, slot 3 maps to index 11.
                     int index = (group << 3) + slot;
                     int key = keys[index];
                     ItemList entries = (ItemList)values[index];
                     Object[] content = entries.content;
                     int size = entries.size;

                     for(int i = 0; i < size; ++i) {
                        PendingEntry entry = (PendingEntry)content[i];
                        Task job = entry.job;
                        if (job != null) {
                           job.cancel();
                        }

                        // The job reference is cleared even when it was already null, so every
                        // entry ends up without a job.
                        entry.job = null;
                        RequestState state = (RequestState)entry.holder.target;
                        state.cancelled = true;
                        state.running = false;
                        state.update();
                     }
                  }

                  // Moves the next slot's marker byte into the low eight bits.
                  word >>= 8;
               }

               // Only the last group has fewer than eight slots, so reaching this point means the
               // scan is finished.
               if (slotCount != 8) {
                  return;
               }
            }

            if (group == lastGroup) {
               return;
            }

            ++group;
         }
      }
   }
}

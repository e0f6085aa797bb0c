/*
 * Registers a write observer with the global snapshot system when constructed. It keeps an
 * observers table updated through a queue of pending put and remove operations, which flush
 * applies under the lock. getOrCreate caches one LayoutCallback per target in activeMap. remove
 * drops that entry, queues a removal and flushes at once. reset disposes the registration and
 * clears all three collections.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class SnapshotObserver extends ObserverBase {
   public final MutableScatterMap observers = Support.newHashTable();
   public final ArrayList queue = new ArrayList<>();
   public final MutableScatterMap activeMap = new MutableScatterMap();
   public final ObserverHandle handler;

   public SnapshotObserver() {
      super((byte)2);
      WriteObserver callback = new WriteObserver(this, (byte)20);
      Snapshots.advance(Snapshots.NOOP);
      synchronized(Snapshots.LOCK) {
         // The shared list is replaced with a new one holding the callback, and the swap happens
         // under the global lock.
         Snapshots.writeObservers = CollectionUtils.plus(Snapshots.writeObservers, callback);
      }

      // Keeps the registration so reset can dispose it later.
      this.handler = new ObserverHandle(callback, (byte)3);
   }

   @Override
   public final void queueRemoval(Tracked target) {
      RemoveOp op = new RemoveOp(target);
      this.queue.add(op);
   }

   @Override
   public final void flush() {
      synchronized(lock) {
         ArrayList pending = this.queue;
         int size = pending.size();

         for(int i = 0; i < size; ++i) {
            PendingOp op = (PendingOp)pending.get(i);
            if (op instanceof PutOp) {
               Support.putEntry(this.observers, ((PutOp)op).key, ((PutOp)op).value);
            } else {
               if (!(op instanceof RemoveOp)) {
                  // Any operation other than a put or a remove aborts the flush with an exception.
                  // The queue is then left uncleared.
                  throw new UnexpectedCaseException();
               }

               Support.removeEntry(this.observers, ((RemoveOp)op).target);
            }
         }
      }

      // The queue is cleared only after every queued operation has been applied, outside the lock.
      this.queue.clear();
   }

   @Override
   public final Function1 getOrCreate(Tracked target) {
      MutableScatterMap active = this.activeMap;
      Function1 action = (Function1)active.get(target);
      if (action == null) {
         action = new LayoutCallback(this, target, (byte)26);
         // A negative index encodes a free slot as its bitwise complement. For example, -4 becomes
         // slot 3, while a non-negative index reuses the existing key's slot.
         int index = active.findInsertIndex(target);
         // a negative result encodes the index of a free slot
         if (index < 0) {
            index ^= 0xffffffff;
         }

         Object[] values = active.values;
         Object previous = values[index];
         active.keys[index] = target;
         values[index] = action;
      }

      return action;
   }

   @Override
   public final void remove(ScopeNode node) {
      // Removing then flushing at once applies the removal to the observers table before
      // returning.
      this.activeMap.remove(node);
      this.queueRemoval(node);
      this.flush();
   }

   @Override
   public final void reset() {
      this.handler.dispose();
      this.queue.clear();
      this.activeMap.clear();
      synchronized(lock) {
         this.observers.clear();
      }
   }
}

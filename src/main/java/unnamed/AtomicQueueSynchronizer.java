/*
 * Provides the AtomicHelper compare-and-set primitives for AbstractResolvableFuture and its Waiter
 * nodes, using five field updaters that the caller passes in. Each of the three CAS methods
 * retries while a failed swap leaves the field still reading as expected. It returns false only
 * once a different value is seen. The two lazy setters use ordered writes that do not wait to
 * become visible to other threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicQueueSynchronizer extends AtomicHelper {
   public final AtomicReferenceFieldUpdater threadUpdater;
   public final AtomicReferenceFieldUpdater nextUpdater;
   public final AtomicReferenceFieldUpdater headUpdater;
   public final AtomicReferenceFieldUpdater waitersUpdater;
   public final AtomicReferenceFieldUpdater stateUpdater;

   /**
    * Each updater must target the field its method touches. The positions are thread, next, head,
    * waiters, state, so swapping two arguments makes the wrong field change.
    */
   public AtomicQueueSynchronizer(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater stateUpdater) {
      this.threadUpdater = threadUpdater;
      this.nextUpdater = nextUpdater;
      this.headUpdater = headUpdater;
      this.waitersUpdater = waitersUpdater;
      this.stateUpdater = stateUpdater;
   }

   @Override
   public final boolean casHead(AbstractResolvableFuture instance, Waiter expected, Waiter update) {
      while(true) {
         // A failed swap that still reads the expected value is treated as transient and retried.
         // Any other value means another thread won, and the method reports false.
         if (!this.headUpdater.compareAndSet(instance, expected, update)) {
            if (this.headUpdater.get(instance) == expected) {
               continue;
            }

            return false;
         }

         return true;
      }
   }

   @Override
   public final boolean casState(AbstractResolvableFuture instance, Object expected, Object update) {
      while(true) {
         if (!this.stateUpdater.compareAndSet(instance, expected, update)) {
            if (this.stateUpdater.get(instance) == expected) {
               continue;
            }

            return false;
         }

         return true;
      }
   }

   /**
    * The new value is always ListenerNode.TOMBSTONE, so this can only swap the current waiter list
    * for the tombstone.
    */
   @Override
   public final boolean casWaiters(AbstractResolvableFuture instance, ListenerNode expected) {
      while(true) {
         if (!this.waitersUpdater.compareAndSet(instance, expected, ListenerNode.TOMBSTONE)) {
            if (this.waitersUpdater.get(instance) == expected) {
               continue;
            }

            return false;
         }

         return true;
      }
   }

   @Override
   public final void lazySetNext(Waiter instance, Waiter value) {
      this.nextUpdater.lazySet(instance, value);
   }

   @Override
   public final void lazySetThread(Waiter instance, Thread thread) {
      this.threadUpdater.lazySet(instance, thread);
   }
}

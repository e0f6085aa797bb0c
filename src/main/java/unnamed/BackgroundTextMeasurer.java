/*
 * Pre-measures a piece of text inside its own nested mutable snapshot, then applies that
 * snapshot's writes. run() resolves a style from the node and density and builds a MeasureJob with
 * empty item lists and the stored constraints. It then asks the job for its min and max widths.
 * All of this sits inside a Trace section, and the nested snapshot is made current only while the
 * job runs.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundTextMeasurer implements Runnable {
   public final Node node;
   public final Callback density;
   public final String text;
   public final Completion constraints;
   public final FontResolver listener;
   public final boolean retainCache;

   public BackgroundTextMeasurer(Node node, Callback density, String text, Completion constraints,
                                 FontResolver listener, boolean retainCache) {
      this.node = node;
      this.density = density;
      this.text = text;
      this.constraints = constraints;
      this.listener = listener;
      this.retainCache = retainCache;
   }

   @Override
   public void run() {
      Node node = this.node;
      Callback density = this.density;
      String text = this.text;
      Completion constraints = this.constraints;
      FontResolver listener = this.listener;
      boolean retainCache = this.retainCache;
      Trace.beginSection("BackgroundTextMeasurement");

      try {
         // Only a mutable current snapshot can parent the nested one; a read-only current
         // snapshot, or a null result from takeNestedMutable, ends in IllegalStateException.
         StateSnapshot current = SnapshotRegistry.current();
         MutableStateSnapshot parent;
         if (current instanceof MutableStateSnapshot) {
            parent = (MutableStateSnapshot)current;
         } else {
            parent = null;
         }

         MutableStateSnapshot snapshot;
         if (parent == null || (snapshot = parent.takeNestedMutable(null, null)) == null) {
            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
         }

         try {
            // makeCurrent hands back the snapshot that was current before, and the finally block
            // restores it, so the thread leaves with its old snapshot even when measuring throws.
            StateSnapshot previous = snapshot.makeCurrent();

            try {
               Node style = LayoutUtils.resolveStyle(node, density);
               NoItems empty = NoItems.INSTANCE;
               MeasureJob job = new MeasureJob(text, style, empty, empty, listener, constraints, retainCache);
               // Both width results are discarded; the calls are made for the state they write
               // into the nested snapshot.
               job.minWidth();
               job.maxWidth();
            } finally {
               StateSnapshot.restoreCurrent(previous);
            }
         } catch (Throwable e) {
            // On failure the snapshot is disposed before rethrowing, so its writes are never
            // applied.
            snapshot.dispose();
            throw e;
         }

         // check() throws if applying the writes failed. The snapshot is disposed and the Trace
         // section closed in every case.
         try {
            snapshot.apply().check();
         } finally {
            snapshot.dispose();
         }
      } finally {
         Trace.endSection();
      }
   }
}

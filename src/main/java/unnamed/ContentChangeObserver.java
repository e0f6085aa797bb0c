/*
 * Completes the given deferred with Unit when the observed content changes. The Handler passed to
 * the superclass sets the thread onChange runs on, and selfChange and uri are ignored.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class ContentChangeObserver extends ContentObserver {
   public final CompletableDeferred completion;

   public ContentChangeObserver(CompletableDeferred completion, Handler handler) {
      super(handler);
      this.completion = completion;
   }

   @Override
   public final void onChange(boolean selfChange, Uri uri) {
      this.completion.complete(Unit.INSTANCE);
   }
}

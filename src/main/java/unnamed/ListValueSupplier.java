/*
 * Supplies a list in one of two ways chosen by kind: kind 0 returns the provider itself, cast to
 * List, and any other kind calls provider as a ValueGetter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ListValueSupplier extends Lambda<Object> implements ValueGetter {
   public final byte kind;
   public final Object provider;

   public ListValueSupplier(Object provider, byte kind) {
      super(0);
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      Object provider = this.provider;
      switch (kind) {
         case 0:
            // For kind 0 the provider must already be a List, or the cast throws
            // ClassCastException.
            return (List)provider;
         default:
            List list;
            try {
               // the supplier may throw this checked exception without declaring it
               if (false) {
                  throw (SSLPeerUnverifiedException)null;
               }
               // An SSLPeerUnverifiedException from the provider yields an empty list instead of
               // propagating; other exceptions pass through.
               list = (List)((ValueGetter)provider).get();
            } catch (SSLPeerUnverifiedException e) {
               list = CollectionsKt.emptyList();
            }

            return list;
      }
   }
}

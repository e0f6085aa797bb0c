/*
 * Wraps a list as a one-argument function that takes a numeric index. Every variant takes the same
 * path: it converts the argument with intValue, calls get on the list, discards the item and
 * returns null. An out-of-range index therefore throws from get, and a non-Number argument fails
 * the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListItemClickAction implements Function1<Object, Object> {
   public final byte variant;
   public final List items;

   public ListItemClickAction(List items, byte variant) {
      this.variant = variant;
      this.items = items;
   }

   @Override
   public final Object invoke(Object index) {
      byte variant = this.variant;
      List items = this.items;
      switch (variant) {
         case 0 :
            items.get(((Number)index).intValue());
            return null;
         case 1 :
            items.get(((Number)index).intValue());
            return null;
         case 2 :
            items.get(((Number)index).intValue());
            return null;
         case 3 :
            items.get(((Number)index).intValue());
            return null;
         case 4 :
            items.get(((Number)index).intValue());
            return null;
         default :
            items.get(((Number)index).intValue());
            return null;
      }
   }
}

/*
 * Refers to a NetCall weakly while holding its tag strongly, so the tag stays reachable after the
 * call is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRefWithTag extends WeakReference {
   public final Object tag;

   public WeakRefWithTag(NetCall referent, Object tag) {
      super(referent);
      this.tag = tag;
   }
}

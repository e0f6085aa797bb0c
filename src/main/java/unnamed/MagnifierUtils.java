/*
 * Builds a magnifier modifier only on API 28 and later. On older platforms it returns the shared
 * empty modifier, so callers can apply the result either way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.os.Build;

public abstract class MagnifierUtils {
   public static final PropertyKey magnifierPositionKey = new PropertyKey("MagnifierPositionInRoot");

   public static boolean isMagnifierSupported() {
      return Build.VERSION.SDK_INT >= 28;
   }

   public static UiModifier createMagnifier(Function1 sourceCenter, Function1 magnifierCenter, MagnifierFactory factory) {
      UiModifier modifier;
      if (isMagnifierSupported()) {
         modifier = new MagnifierElement(sourceCenter, magnifierCenter, factory);
      } else {
         modifier = EmptyUiModifier.INSTANCE;
      }

      return modifier;
   }
}

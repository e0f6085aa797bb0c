package unnamed;

import android.view.WindowInsets;

/**
 * Adds no state; both constructors pass straight through to InsetsImpl.
 */
public class WindowInsetsHolder extends InsetsImpl {
   public WindowInsetsHolder(InsetsCompat compat, WindowInsets insets) {
      super(compat, insets);
   }

   public WindowInsetsHolder(InsetsCompat compat, WindowInsetsHolder other) {
      super(compat, other);
   }
}

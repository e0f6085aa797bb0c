/*
 * Passes a WindowInsetsCompat and either platform insets or another holder straight to InsetsImpl,
 * adding no behavior of its own.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsHolder extends InsetsImpl {
   public WindowInsetsHolder(WindowInsetsCompat compat, WindowInsets insets) {
      super(compat, insets);
   }

   public WindowInsetsHolder(WindowInsetsCompat compat, WindowInsetsHolder other) {
      super(compat, other);
   }
}

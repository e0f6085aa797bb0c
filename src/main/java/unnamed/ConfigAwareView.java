/*
 * A View that calls its listener's run method on each configuration change, after getClass rejects
 * a null configuration with a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigAwareView extends View {

   public final ConfigListener configListener;

   public ConfigAwareView(ConfigListener listener, Context context) {
      super(context);
      this.configListener = listener;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      configuration.getClass();
      this.configListener.run();
   }
}

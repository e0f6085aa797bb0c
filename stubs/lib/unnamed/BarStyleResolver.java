package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Stand-in name for SystemBarStyle.auto's detectDarkMode (kind 7): the night-mode bit of the configuration. */
public final class BarStyleResolver implements kotlin.jvm.functions.Function1<Resources, Boolean> {
    public final byte kind;

    public BarStyleResolver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}

package unnamed;

import androidx.activity.SystemBarStyle;

/** Stand-in name for androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode) (the real one). */
public final class BarStyle {
    public final SystemBarStyle real;

    public BarStyle(int lightScrim, int darkScrim, BarStyleResolver detectDarkMode) {
        this.real = SystemBarStyle.Companion.auto(lightScrim, darkScrim, detectDarkMode);
    }
}

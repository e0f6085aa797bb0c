package unnamed;

import android.os.Build;

/** Stand-in name for the platform level read at run time (Build.VERSION.SDK_INT). */
public final class Constants {
    public static final int level = Build.VERSION.SDK_INT;
}

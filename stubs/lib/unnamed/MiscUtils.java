package unnamed;

import android.os.Bundle;

/** Stand-in name for runtime's ChangeList (its operation queue) and androidx.core's bundleOf; compile-only: ChangeListWriter, StateBundleProvider, which nothing builds. */
public class MiscUtils {
    public OpQueue slots;

    public static Bundle of(Pair[] pairs) {
        return null;
    }

    /** androidx.core's ColorUtils (sRGB to XYZ, L* to a grey ARGB, a channel linearized); compile-only: ColorStateListInflater, which nothing calls. */
    public static final float[][] SRGB_TO_XYZ = new float[3][3];

    public static int lStarToArgb(float lStar) {
        return 0;
    }

    public static float linearized(int channel) {
        return 0f;
    }
}

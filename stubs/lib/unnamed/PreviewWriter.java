package unnamed;

import android.util.LongSparseArray;

/** Stand-in name for AndroidContentCaptureManager's view-translation handler; the app never posts TaskRunnable kind 0, real Compose translates itself. */
public final class PreviewWriter {
    public static void write(PreviewState state, LongSparseArray responses) {
    }
}

package unnamed;

import android.os.Bundle;

/** Stand-in name for runtime's ChangeList (its operation queue) and androidx.core's bundleOf; compile-only: LineBuilder, StateBundleProvider, which nothing builds. */
public class MiscUtils {
    public OpQueue slots;

    public static Bundle of(FileEntry[] pairs) {
        return null;
    }
}

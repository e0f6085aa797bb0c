package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** Stand-in name for kotlin.io.FilesKt: h0 is deleteRecursively. */
public final class t60 {
    public static boolean h0(File file) {
        return FilesKt.deleteRecursively(file);
    }
}

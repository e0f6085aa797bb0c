package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Stand-in name for kotlin.io.FilesKt: readText (UTF-8). */
public final class Io {
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}

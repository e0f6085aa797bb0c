package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Stand-in name for kotlin.io.FilesKt (readText, writeText in UTF-8, deleteRecursively, copyRecursively). */
public final class FileUtils {
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    /** copyRecursively(target), overwriting nothing and stopping at the first failure (kotlin.io's defaults). */
    public static boolean copyRecursively(File source, File target) {
        return kotlin.io.FilesKt.copyRecursively(source, target, false, (file, e) -> {
            throw new java.io.UncheckedIOException(e);
        });
    }
}

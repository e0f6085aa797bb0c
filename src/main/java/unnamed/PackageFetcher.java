package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The preview's module cache (PackageCache): esm.sh modules kept in cacheDir under the SHA-1 of their
 * URL, with a .mime file beside each; fetch loads a missing one. trim keeps the cache under 64 MB by
 * dropping the least recently used modules (a hit refreshes a file's time).
 */
public class PackageFetcher {
    public static final HttpFetcher httpFetcher = new HttpFetcher();
    public static final long MAX_BYTES = 64L * 1024 * 1024;

    public File cacheDir;
    public FunctionRef fetch;

    public final void trim() {
        File[] files = cacheDir.listFiles((dir, name) -> !name.endsWith(".mime"));
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            if (total <= MAX_BYTES) {
                break;
            }
            total -= file.length();
            file.delete();
            new File(file.getPath() + ".mime").delete();
        }
    }
}

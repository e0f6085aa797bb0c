package unnamed;

import java.util.Arrays;
import java.util.List;

/** How a project file names the modules it imports, and the files a relative import may mean (as the preview resolves them). */
public final class ImportScanner {
    // import … from "x", export … from "x", import "x", and import("x"): the specifier is group 1 or 2.
    public static final RegexPattern importPattern = new RegexPattern("(?:import|export)\\s+(?:[^'\"`;]*?\\s+from\\s+)?['\"]([^'\"]+)['\"]|import\\(\\s*['\"]([^'\"]+)['\"]\\s*\\)");
    public static final List extensions = Arrays.asList("", ".tsx", ".ts", ".jsx", ".js", ".json", "/index.tsx", "/index.ts", "/index.jsx", "/index.js");

    private ImportScanner() {
    }
}

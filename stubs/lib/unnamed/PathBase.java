package unnamed;

/** Stand-in name for ui's AndroidPath (the Path implementation over an android.graphics.Path); compile-only: EmptyPath, which nothing builds. */
public class PathBase {
    public PathBase() {
    }

    public PathBase(PathSource source) {
    }
}

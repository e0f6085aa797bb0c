/*
 * PathBase subclass that adds nothing; each constructor forwards to the matching superclass
 * constructor.
 */
package unnamed;

public final class EmptyPath extends PathBase {
    public EmptyPath() {
    }

    public EmptyPath(PathSource pathSource) {
        super(pathSource);
    }
}

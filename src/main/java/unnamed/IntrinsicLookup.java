/*
 * Declares the four intrinsic size queries, each taking the size on the other axis.
 */
package unnamed;

public interface IntrinsicLookup {
    int maxHeight(int width);

    int maxWidth(int height);

    int minHeight(int width);

    int minWidth(int height);
}

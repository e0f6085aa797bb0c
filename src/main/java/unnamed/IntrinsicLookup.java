package unnamed;

/**
 * Min and max intrinsic width and height, each looked up by one int argument.
 */
public interface IntrinsicLookup {
    int maxHeight(int i);

    int maxWidth(int i);

    int minHeight(int i);

    int minWidth(int i);
}

package unnamed;

/** Stand-in name for a text style as the tree's TextLayoutInfo keeps it; compile-only: TextLayoutInfo, which nothing builds. */
public class StyleContext implements java.io.Serializable {
}

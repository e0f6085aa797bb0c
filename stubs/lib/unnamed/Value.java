package unnamed;

/** Stand-in name for a placeholder's highlight (colour and text); compile-only: ScreenLambda's default kind, the tree's copy of a placeholder (shimmer) modifier, which nothing builds. */
public class Value {
    public long color;
    public StyledText text;
}

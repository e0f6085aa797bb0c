package unnamed;

/** Stand-in name for an AnnotatedString as a placeholder's highlight keeps it; compile-only: ScreenLambda's default kind, which nothing builds. */
public final class StyledText {
    public String text;
}

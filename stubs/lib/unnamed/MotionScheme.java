package unnamed;

/** Stand-in name for material3's MotionScheme as the copied theme values hold it; compile-only: ThemeValues, which nothing builds. */
public final class MotionScheme {
}

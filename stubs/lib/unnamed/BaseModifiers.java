package unnamed;

/** Stand-in name for foundation's fillMaxWidth modifier (the real one). */
public final class BaseModifiers {
    public static final Modifier FULL = SizeUtils.FILL_MAX_WIDTH;
}

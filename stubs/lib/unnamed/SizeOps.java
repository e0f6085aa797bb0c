package unnamed;

/** Stand-in name for foundation's height modifier (the real one). */
public final class SizeOps {
    public static Modifier height(Object modifier, float height) {
        return SizeUtils.height(modifier, height);
    }
}

package unnamed;

/** Stand-in name for foundation's RoundedCornerShape(dp) (see RoundedShapes). */
public final class Corners extends RoundedShapes {
    private Corners() {
    }
}

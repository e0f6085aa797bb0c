package unnamed;

/** Stand-in name for a two-variant spec OffsetUtils keeps; compile-only: OffsetUtils. */
public final class ModeSpec {
    public ModeSpec(int mask, Object value, byte kind) {
    }
}

package unnamed;

/** Stand-in name for runtime's Operation.AdvanceSlotsBy; compile-only: ChangeListWriter. */
public final class SkipOp {
    public static final SkipOp INSTANCE = new SkipOp();
}

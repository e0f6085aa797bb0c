package unnamed;

/** Stand-in name for runtime's Operation.MoveNode; compile-only: ChangeListWriter. */
public final class MoveOp {
    public static final MoveOp INSTANCE = new MoveOp();
}

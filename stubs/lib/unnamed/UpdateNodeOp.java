package unnamed;

/** Stand-in name for runtime's Operation.Ups; compile-only: ChangeListWriter. */
public final class UpdateNodeOp {
    public static final UpdateNodeOp INSTANCE = new UpdateNodeOp();
}

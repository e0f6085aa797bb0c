package unnamed;

/** Stand-in name for runtime's Operation.Downs; compile-only: ChangeListWriter. */
public final class InsertOp {
    public static final InsertOp INSTANCE = new InsertOp();
}

package unnamed;

/** Nothing running and no result to show. */
public final class IdleState extends ModelState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}

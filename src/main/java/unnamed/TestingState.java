package unnamed;

/** The model editor's connection test is running. */
public final class TestingState extends ModelState {
    public static final TestingState INSTANCE = new TestingState();

    private TestingState() {
    }
}

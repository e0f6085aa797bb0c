package unnamed;

/** The settings screen. */
public final class ConversationDivider extends Screen {
    public static final ConversationDivider INSTANCE = new ConversationDivider();

    private ConversationDivider() {
    }
}

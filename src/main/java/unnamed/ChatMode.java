package unnamed;

/** The project screen's tab: the chat or the live preview. */
public enum ChatMode {
    CHAT,
    PREVIEW
}

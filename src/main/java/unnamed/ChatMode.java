package unnamed;

/** The project screen's tab: the chat, the live preview or the code. */
public enum ChatMode {
    CHAT,
    PREVIEW,
    CODE
}

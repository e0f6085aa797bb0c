package unnamed;

/** Who wrote a chat entry; chat.json keeps the name. */
public enum MessageRole {
    USER,
    ASSISTANT,
    SYSTEM
}

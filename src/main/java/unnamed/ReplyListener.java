package unnamed;

/** Receives a reply as it streams: visible text and thinking. */
public interface ReplyListener {
    void onText(String text);

    void onThinking(String text);
}

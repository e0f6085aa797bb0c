package unnamed;

/** The stream parsers' view of a ReplySink: content and text are visible text, reasoning and thinking are thinking. */
public interface StreamListener {
    void onContent(String text);

    void onReasoning(String text);

    void onText(String text);

    void onThinking(String text);
}

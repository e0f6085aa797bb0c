package unnamed;

/** Collects the connection test's reply: its text, and whether any thinking came. */
public final class PingListener implements ReplyListener {
    public final StringBuilder text;
    public final ChatUiState uiState;

    public PingListener(StringBuilder text, ChatUiState uiState) {
        this.text = text;
        this.uiState = uiState;
    }

    @Override
    public void onText(String chunk) {
        text.append(chunk);
    }

    @Override
    public void onThinking(String chunk) {
        uiState.thoughtSeen = true;
    }
}

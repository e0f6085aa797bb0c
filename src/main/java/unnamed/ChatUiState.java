package unnamed;

/** What a reply showed so far; thoughtSeen is set once any thinking arrives. */
public final class ChatUiState {
    public volatile boolean thoughtSeen;
}

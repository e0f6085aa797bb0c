package unnamed;

/** What a reply showed so far; thoughtSeen is set once any thinking arrives. */
public final class ChatUiState {
    public volatile boolean thoughtSeen;
    /** Kotlin's BooleanRef element as RippleInteractionCollector (compose ripple's copy) names it; compile-only. */
    public boolean focused;
}

package unnamed;

/**
 * A free build's fallback decision: send the same request again on the same model after delayMs.
 * reason is "busy" (rate limited or overloaded), "slow" (timed out) or "nudge" (the model looped or
 * faked a tool call, so the request goes again without tools).
 */
public final class RetryDecision {
    public final String reason;
    public final long delayMs;

    public RetryDecision(String reason, long delayMs) {
        this.reason = reason;
        this.delayMs = delayMs;
    }
}

package unnamed;

/**
 * Watches the last window characters of a stream and tells when they are one short piece (at most period
 * characters) repeated over and over: the model is stuck in a loop.
 */
public final class ChunkLimiter {
    public final int window;
    public final int period;
    public final StringBuilder recent = new StringBuilder();

    public ChunkLimiter(int window, int period) {
        this.window = window;
        this.period = period;
    }

    /** Adds a chunk; true when the full window now repeats with a period of at most period characters. */
    public boolean looping(String chunk) {
        recent.append(chunk);
        if (recent.length() > window) {
            recent.delete(0, recent.length() - window);
        }
        if (recent.length() < window) {
            return false;
        }
        for (int p = 1; p <= period; p++) {
            int i = p;
            while (i < window && recent.charAt(i) == recent.charAt(i - p)) {
                i++;
            }
            if (i == window) {
                return true;
            }
        }
        return false;
    }
}

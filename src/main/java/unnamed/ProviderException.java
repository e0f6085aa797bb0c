/*
 * Exception carrying a provider failure's status, retry hints, details and flags, with a mask
 * choosing which arguments fall back to defaults.
 */
package unnamed;

public final class ProviderException extends Exception {
    public final int statusCode;
    public final boolean retryable;
    public final int retryAfterSeconds;
    public final String details;
    public final boolean userVisible;
    public final boolean reportable;
    public final int attempts;

    public ProviderException(String message, int statusCode, boolean retryable, int retryAfterSeconds, String details, int attempts, int mask) {
        super(message);
        // Set bits in mask mark arguments that take their default value
        int status = (mask & 2) != 0 ? 0 : statusCode;
        boolean canRetry = (mask & 4) != 0 ? false : retryable;
        int retryAfter = (mask & 8) != 0 ? 0 : retryAfterSeconds;
        String detailText = (mask & 0x10) != 0 ? "" : details;
        // userVisible and reportable take no argument: each is true unless its mask bit (0x20 or
        // 0x40) is set. For example, mask 0x24 gives retryable false and userVisible false, and
        // everything else is kept as passed.
        boolean visible = (mask & 0x20) == 0;
        boolean canReport = (mask & 0x40) == 0;
        int attemptCount = (mask & 0x80) != 0 ? 0 : attempts;
        this.statusCode = status;
        this.retryable = canRetry;
        this.retryAfterSeconds = retryAfter;
        this.details = detailText;
        this.userVisible = visible;
        this.reportable = canReport;
        this.attempts = attemptCount;
    }
}

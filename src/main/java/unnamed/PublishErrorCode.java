package unnamed;

/** Why publishing failed, as SitePublisher maps the server's answer. */
public enum PublishErrorCode {
    TOO_BIG,
    RATE_LIMITED,
    SLUG_TAKEN,
    FORBIDDEN,
    BAD_SLUG,
    SERVER,
    OFFLINE
}

package unnamed;

/** A publish or unpublish that failed, with a message to show. */
public final class PublishException extends Exception {
    public final PublishErrorCode code;

    public PublishException(PublishErrorCode code, String message) {
        super(message);
        this.code = code;
    }
}

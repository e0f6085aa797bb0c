package unnamed;

/**
 * Adds no members to CharSequenceBase.
 */
public interface ScrollConsumer extends CharSequenceBase {
}

package unnamed;

/**
 * Marker interface; adds nothing to Subscriber.
 */
public interface Observer extends Subscriber {
}

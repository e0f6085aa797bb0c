package unnamed;

/**
 * Adds no members to Function.
 */
public interface ScrollConsumer extends Function {
}

package unnamed;

/**
 * Adds no members of its own; it only gives BaseNode a separate type.
 */
public abstract class BaseState extends BaseNode {}

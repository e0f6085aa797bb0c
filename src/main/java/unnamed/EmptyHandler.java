/*
 * Stateless singleton implementation of ModifierHelpers that declares no members of its own.
 */
package unnamed;

public final class EmptyHandler implements ModifierHelpers {
    public static final EmptyHandler INSTANCE = new EmptyHandler();
}

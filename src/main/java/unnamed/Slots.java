/*
 * Mutable holder for a Slot and a ComposeTokens value, both null until assigned.
 */
package unnamed;

public final class Slots {
    public Slot slot;
    public ComposeTokens tokens;
}

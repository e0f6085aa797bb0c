package unnamed;

/** Stand-in name for a slot of composition data; compile-only: Slots, which nothing builds. */
public final class Slot {
}

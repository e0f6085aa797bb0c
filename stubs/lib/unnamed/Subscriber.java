package unnamed;

/** Stand-in name for the interface Observer extends; compile-only: Observer. */
public interface Subscriber {
}

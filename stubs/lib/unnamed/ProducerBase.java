package unnamed;

/** Stand-in name for the library base PlaceholderSpec extends; compile-only: PlaceholderSpec. */
public abstract class ProducerBase {
}

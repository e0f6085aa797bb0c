package unnamed;

/** Stand-in name for kotlin.random.Random.Default. */
public final class SharedRandom {
    public static final ProducerSource DEFAULT = new ProducerSource();
}

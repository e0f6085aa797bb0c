package unnamed;

/** Stand-in name for kotlin.random.Random.Default (see ProducerSource). */
public final class SharedRandom {
    public static final ProducerSource DEFAULT = new ProducerSource();

    private SharedRandom() {
    }
}

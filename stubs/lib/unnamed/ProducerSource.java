package unnamed;

/** Stand-in name for kotlin.random.Random.Default: random() is the real one. */
public final class ProducerSource {
    public kotlin.random.Random random() {
        return kotlin.random.Random.Default;
    }
}

package unnamed;

import kotlin.random.Random;

/** Stand-in name for kotlin.random.Random's default source. */
public class ProducerSource {
    public Random random() {
        return Random.Default;
    }
}

package unnamed;

/** Stand-in name for kotlin.sequences.Sequence. */
public interface KeyIterable extends kotlin.sequences.Sequence<Object> {
}

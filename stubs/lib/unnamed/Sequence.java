package unnamed;

/** Stand-in name for kotlin.sequences.Sequence. */
public interface Sequence extends kotlin.sequences.Sequence<Object> {
}

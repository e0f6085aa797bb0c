package unnamed;

/** Stand-in name for kotlin.sequences.SequencesKt's facade parent (static helpers only). */
public abstract class SequenceBase {
}

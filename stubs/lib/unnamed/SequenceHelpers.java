package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in name for kotlin.sequences.SequencesKt. */
public final class SequenceHelpers {
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}

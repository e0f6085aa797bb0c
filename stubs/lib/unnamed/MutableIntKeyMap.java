package unnamed;

/** Stand-in name for androidx.collection's MutableIntObjectMap (see IntKeyMap); compile-only: JobCanceller. */
public class MutableIntKeyMap extends IntKeyMap {
}

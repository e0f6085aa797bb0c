package unnamed;

/** Stand-in name for androidx.collection's empty IntObjectMap; compile-only: JobCanceller. */
public final class IntKeyMaps {
    public static final MutableIntKeyMap EMPTY = new MutableIntKeyMap();
}

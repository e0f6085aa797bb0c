package unnamed;

/** Stand-in name for androidx.collection's IntObjectMap (its open-addressing arrays); compile-only: JobCanceller. */
public abstract class IntKeyMap {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public long[] metadata = new long[0];
}

/*
 * Holds a shared ComposeLocalKey built once at class load, plus a bit lookup that tolerates null.
 */
package unnamed;

public abstract class RangeChecks {

    public static final ComposeLocalKey defaultInstance;

    /**
     * Returns false when either the holder or its bits are null; otherwise returns the bit at
     * index.
     */
    public static final boolean isSetAt(BitsHolder holder,long index) {
        if(holder!=null){
            LongBits bits = holder.getBits();
            if(bits!=null) {
                return bits.get(index);
            }
        }
        return false;
    }

    static {
        ClientFactory factory = new ClientFactory((byte) 21);
        defaultInstance = new ComposeLocalKey(factory,(byte) 0);
    }
}

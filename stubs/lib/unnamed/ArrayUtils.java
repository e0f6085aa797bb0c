package unnamed;

import kotlin.collections.ArraysKt;

/** Stand-in name for kotlin.collections.ArraysKt: copyInto. */
public final class ArrayUtils {
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in name for kotlin.collections.MapsKt.mapOf: a map in pair order. */
public final class CapacityUtils {
    public static Map mapOf(Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}

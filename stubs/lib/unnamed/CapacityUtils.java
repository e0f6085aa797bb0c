package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in name for kotlin.collections' map helpers (mapOf, putAll, plus, mapCapacity), until(), coerceIn (clamp), kotlin.Result's throwOnFailure and Compose's mutableStateOf (stateOf). */
public final class CapacityUtils {
    /** kotlin.ResultKt.throwOnFailure: a suspend lambda's resume value, rethrown if it is a failure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int mapCapacity(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static void putPairs(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    public static LinkedHashMap mapOfPairs(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        putPairs(map, pairs);
        return map;
    }

    public static Map mapOf(Pair... pairs) {
        return mapOfPairs(pairs);
    }

    public static LinkedHashMap mergeMaps(Map first, Map second) {
        LinkedHashMap map = new LinkedHashMap(first);
        map.putAll(second);
        return map;
    }

    public static IntSpan range(int from, int until) {
        return Ranges.until(from, until);
    }

    /** mutableStateOf(value) with the structural policy (the real one, see SnapshotMutableState). */
    public static SnapshotMutableState stateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** Compose's mutableStateOf (structural equality): the state a screen reads. */
    public static SnapshotMutableState newState(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** kotlin's float[].contentEquals. */
    public static boolean contentEquals(float[] a, float[] b) {
        return java.util.Arrays.equals(a, b);
    }

    /** kotlin.collections' toMap: a copy of the map. */
    public static Map copy(Map map) {
        return MapsKt.toMap(map);
    }
}

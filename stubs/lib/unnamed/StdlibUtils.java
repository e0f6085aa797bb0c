package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in name for kotlin.collections.MapsKt: toMap, a read-only copy. */
public final class StdlibUtils {
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    /** kotlin.ResultKt.createFailure: a failed Result's value. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Set;

import kotlin.collections.SetsKt;

/** Stand-in name for Compose's segment finder base (GraphemeBreaker extends it), for kotlin.collections.SetsKt.setOf and for Compose's .sp (TextUnitKt.getSp). */
public abstract class BreakIteratorBase {
    public static long spOf(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long spOfInt(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static Set setOf(Object[] items) {
        return SetsKt.setOf(items);
    }

    public abstract int nextBoundary(int offset);

    public abstract int previousBoundary(int offset);

    /** kotlinx.coroutines' createCoroutineUnintercepted and intercepted, TextUnit's pack; compile-only: LaunchedJob, DensityWithConverter. */
    public static SelectInstance createScope(Object receiver, Object completion, Function2 block) {
        return null;
    }

    public static Object createContinuation(SelectInstance scope) {
        return null;
    }

    public static long pack(long type, float value) {
        return 0L;
    }
}

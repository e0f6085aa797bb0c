package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in name for kotlinx.coroutines' launch (mask bit 0: no context given). */
public class ProfileFormat {
    /** androidx.collection's marker of a removed value; compile-only: IntObjectMap. */
    public static final Object DELETED = new Object();

    /** androidx.collection's binarySearch over the first size keys: the index, or ~insertion point. */
    public static int binarySearch(int[] keys, int size, int key) {
        return java.util.Arrays.binarySearch(keys, 0, size, key);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Job launch(CoroutineScopeHolder scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope.real, context, block, mask);
    }

    /** profileinstaller's profile versions by API level; compile-only: AssetFileLoader. */
    public static final byte[] forApi26 = null;
    public static final byte[] forApi27 = null;
    public static final byte[] forApi28 = null;
    public static final byte[] forApi31 = null;
}

package unnamed;

/** Stand-in name for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED (the real marker). */
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

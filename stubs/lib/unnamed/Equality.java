package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in name for kotlin's Intrinsics (lateinit checks), the CollectionsKt list builders and
 * the Compose modifiers and effects the decompiled code calls under this name (the real ones).
 */
public final class Equality {
    public static List listOf(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static int lastIndex(List items) {
        return CollectionsKt.getLastIndex(items);
    }

    /** A state list's current contents, read once for a scan (SnapshotStateList's readable record). */
    public static ListSnapshot view(SnapshotStateList list) {
        return new ListSnapshot(list);
    }

    /** A state list's structural change count, to notice a change during a scan. */
    public static int modCount(SnapshotStateList list) {
        return list.real.getStructure$runtime_release();
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static List listOfOne(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A lateinit property read before it was set. */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY: the extras key that carries a view model's key. */
    public static final EdgeEffectDelegate viewModelKey = new EdgeEffectDelegate((byte) 15);

    /** Throws the error Kotlin's count() gives when a count passes Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static Modifier background(long color, Object modifier) {
        return ModifierUtils.background(modifier, color, ShapeUtils.RECTANGLE);
    }

    public static Modifier backgroundShape(Object modifier, long color, RectangleShape shape) {
        return ModifierUtils.background(modifier, color, shape);
    }

    public static Modifier paddingAll(Object modifier, float all) {
        return ModifierUtils.padding((Modifier) modifier, all);
    }

    public static Modifier paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return ModifierUtils.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier paddingSymmetricDefault(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierUtils.padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingSides(Object modifier, float start, float top, float end, float bottom) {
        return ModifierUtils.padding(modifier, start, top, end, bottom, 0);
    }

    public static Modifier paddingSidesDefault(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierUtils.padding(modifier, start, top, end, bottom, defaults);
    }

    /** rememberScrollState() (the real one). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        androidx.compose.foundation.ScrollState state = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer.real, 0, 1);
        composer.refresh();
        return state;
    }

    public static Modifier verticalScroll(Object modifier, androidx.compose.foundation.ScrollState state) {
        return new Modifier(androidx.compose.foundation.ScrollKt.verticalScroll(Modifier.unwrap(modifier), state, true, null, false));
    }

    public static Modifier horizontalScroll(Object modifier, androidx.compose.foundation.ScrollState state) {
        return new Modifier(androidx.compose.foundation.ScrollKt.horizontalScroll(Modifier.unwrap(modifier), state, true, null, false));
    }

    /** The scope rememberCoroutineScope() remembers: tied to the composition, cancelled when it leaves. */
    public static CoroutineScopeHolder rememberScope(Composer composer) {
        return new CoroutineScopeHolder(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real));
    }

    /** LaunchedEffect(*keys) { block() } (the real one). */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object[] keys, kotlin.jvm.functions.Function2<?, ?, ?> block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, (kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block, composer.real, 0);
        composer.refresh();
    }

    /** DisposableEffect(*keys) { effect() } (the real one). */
    @SuppressWarnings("unchecked")
    public static void disposableEffect(Object[] keys, Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(keys, effect, composer.real, 0);
        composer.refresh();
    }

    /** padding(start, top, end, bottom); "$default" bits 0 to 3 leave a side at 0. */
    public static Modifier padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierUtils.padding(modifier, start, top, end, bottom, defaults);
    }

    /** rememberScrollState(), read as the onboarding's counts (ItemCounts). */
    public static ItemCounts rememberCounts(Composer composer) {
        return new ItemCounts(rememberScrollState(composer));
    }

    /** A tap on the modifier's box calls onTap (a pointer-input tap, its offset not passed on). */
    public static Modifier onClick(Object modifier, OneArgBlock onTap) {
        return ComposeHelpers.clickable(modifier, true, null, () -> onTap.invoke(null), 0);
    }

    /** DisposableEffect over keys; compile-only: ScreenLambda kind 0, which nothing builds. */
    public static void disposableEffect(Object[] keys, OneArgBlock effect, Composer composer) {
    }

    /** A lazy item's effect binding; compile-only: ScreenLambda kind 2, which nothing builds. */
    public static void bindEffect(LazyItemScope scope, Object content, OneArgBlock effect, Composer composer) {
    }

    /** require() over a set of flags; compile-only: Dispatcher, which nothing builds. */
    public static void requireAll(Integer[] flags) {
    }

    /** A SnapshotStateList's current record (its list as it is now). */
    public static ListRecord readRecord(java.util.List list) {
        return new ListRecord(list);
    }

    /** A SnapshotStateList's modification count as a list walk checks it: its size (the lists change only on the main thread). */
    public static int modificationCount(java.util.List list) {
        return list.size();
    }

    /** PaddingValues(horizontal, vertical) with defaults; compile-only: Defaults. */
    public static Padding paddingValues(float a, float b, float c, int mask) {
        return null;
    }

    /** ProfileInstaller's default diagnostics callback; compile-only: StartupTask. */
    public static InstallDiagnostics DEFAULT_LISTENER;

    /** ProfileInstaller.writeProfile(context, executor, diagnostics, forceWriteProfile); compile-only: StartupTask. */
    public static void performStartup(android.content.Context context, StartupHandler executor, InstallDiagnostics diagnostics, boolean force) {
    }
}

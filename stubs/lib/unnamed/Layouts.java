package unnamed;

/**
 * Stand-in names for Compose layout values and helpers (arrangements, clickable, border,
 * composable lambdas); newContext (kotlinx.coroutines' newCoroutineContext) is only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile.
 */
public final class Layouts {
    public static final Alignment arrangementTop = new Alignment(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    public static final Alignment arrangementCenter = new Alignment(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter());
    public static final ModifierType arrangementStart = new ModifierType(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());

    public static final VerticalAlignment VERTICAL_ARRANGEMENT = new VerticalAlignment(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    public static final HorizontalArrangement HORIZONTAL_ARRANGEMENT = new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());

    private Layouts() {
    }

    /** rememberComposableLambda(key, tracked = true, block) (see composableLambda). */
    public static RestartableLambda lambda(int key, Object block, Composer composer) {
        return RestartableLambda.remember(key, block, composer);
    }

    public static Modifier clickable(Object modifier, boolean enabled, Object role, kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        return ComposeHelpers.clickable(modifier, enabled, role, onClick, defaults);
    }

    public static Modifier border(float width, long color, Object modifier, androidx.compose.ui.graphics.Shape shape) {
        return ComposeHelpers.border(width, color, modifier, shape);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static RestartableLambda composableLambda(int key, Object block, Composer composer) {
        return RestartableLambda.remember(key, block, composer);
    }

    public static CoroutineContext newContext(CoroutineScope scope, Object context, boolean newCoroutine) {
        return new CoroutineContext();
    }

    /** A drag event's position; compile-only: LinkedNode, the tree's copy of a drag-and-drop node, which nothing builds. */
    public static long positionOf(DragAndDropEvent event) {
        return 0L;
    }

    /** A node's owner (its AndroidComposeView); compile-only: ShortcutInterceptor, which nothing builds. */
    public static Object findHost(FocusTargetNode node) {
        return null;
    }

    /** Whether a focused node's key shortcut is handled; compile-only: ShortcutInterceptor, which nothing builds. */
    public static boolean shouldShortcut(FocusTargetNode host, FocusTargetNode node, byte mode, KeyHandler handler) {
        return false;
    }

    /** kotlinx.coroutines' hexAddress: the identity hash in hex. */
    public static String identityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** A copied cache's empty slot and its slot write, ui's requireCoordinator and requireLayoutNode; compile-only: CacheEntryRelease, BlockLayerModifier, EditorStateKey. */
    public static final Object EMPTY = new Object();

    public static void setSlot(Object[] table, long index, Object value) {
    }

    public static CoordinatorNode requireCoordinator(ModifierNodeBase node, int kind) {
        return null;
    }

    public static CoordinatorNode.LayoutNode nodeOf(ModifierNodeBase node) {
        return null;
    }
}

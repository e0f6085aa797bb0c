package unnamed;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in name for androidx.compose.runtime.Composer: wraps the real composer and forwards each
 * call under the names the app uses. UiComposer, ComposerState and ComposerHandle are the same
 * object (they extend this class); the fields callers read are refreshed after each call.
 */
public class Composer {
    private static final WeakHashMap<androidx.compose.runtime.Composer, ComposerHandle> WRAPPERS = new WeakHashMap<>();

    public final androidx.compose.runtime.Composer real;
    public boolean inserting;
    public long compositeKeyHash;
    public long compositeKeyHashCode;
    public long compoundKeyHash;
    public long compositionKey;
    public long compoundKey;
    /** The composition's coroutine context as a placeholder modifier reads it; compile-only (ScreenLambda's default kind, which nothing builds), never set. */
    public CoroutineContextHolder coroutineContext;
    /** The composer's internals as ReusableContentHost's copy reads them; compile-only (LambdaContent kind 19, which nothing builds), never set. */
    public int groupNodeCount;
    public SlotReader reader;
    public ComposerChangeListWriter changeWriter;
    public Object invalidations;
    public boolean reusing;
    public int reusingGroup;

    Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        refresh();
    }

    /** The app's composer for a real one; the same object while that composition lives. */
    public static ComposerHandle wrap(Object composer) {
        if (composer instanceof ComposerHandle) {
            return (ComposerHandle) composer;
        }
        androidx.compose.runtime.Composer r = (androidx.compose.runtime.Composer) composer;
        ComposerHandle c = WRAPPERS.get(r);
        if (c == null) {
            c = new ComposerHandle(r);
            WRAPPERS.put(r, c);
        }
        c.refresh();
        return c;
    }

    /** The real composer behind an app composer (or a real one passed as is). */
    public static androidx.compose.runtime.Composer unwrap(Object composer) {
        return composer instanceof Composer ? ((Composer) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    // Hash fields hold the real Int hash zero-extended, so Long.hashCode gives it back.
    final void refresh() {
        inserting = real.getInserting();
        long hash = real.getCompoundKeyHash() & 0xFFFFFFFFL;
        compositeKeyHash = hash;
        compositeKeyHashCode = hash;
        compoundKeyHash = hash;
        compositionKey = hash;
        compoundKey = hash;
    }

    // The real composer returns Composer.Empty for a slot never written; the app compares with EMPTY.
    private static Object fromSlot(Object value) {
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerSentinels.EMPTY : value;
    }

    public final boolean isInserting() {
        return real.getInserting();
    }

    public final boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    // Groups

    public final void startRestartGroup(int key) {
        real.startRestartGroup(key);
        refresh();
    }

    /** Opens the function's restart group (closed by endRestartGroup). */
    public final void startReusableGroup(int key) {
        startRestartGroup(key);
    }

    /**
     * Closes the restart group. The returned scope's block (whichever field the caller writes) is
     * run by the real recomposer with this composer's wrapper.
     */
    public final RestartScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        refresh();
        if (scope == null) {
            return null;
        }
        RestartScope restart = new RestartScope();
        scope.updateScope(restart::recompose);
        return restart;
    }

    /** startReusableGroup(key, dataKey); compile-only (see reader). */
    public final void startReusableGroup(Object dataKey) {
    }

    /** skipToGroupEnd under the name FileTreeContent calls it by. */
    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        refresh();
    }

    public final void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        refresh();
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** A movable group keyed by objectKey (the inlined key(...) call). */
    public final void startGroup(int key, int kind, Object objectKey, String data) {
        real.startMovableGroup(key, objectKey);
        refresh();
    }

    public final void endReplaceGroup() {
        real.endReplaceGroup();
        refresh();
    }

    /** end(true) closes a node, end(false) a replace group. */
    public final void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        refresh();
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void closeNode(boolean isNode) {
        end(isNode);
    }

    public final void startDefaults() {
        real.startDefaults();
        refresh();
    }

    public final void endDefaults() {
        real.endDefaults();
        refresh();
    }

    /** True when the body must run: a parameter changed or the composer is not skipping. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !real.getSkipping();
    }

    public final boolean shouldStart(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
        refresh();
    }

    public final void skip() {
        skipToGroupEnd();
    }

    public final void skipCurrentGroup() {
        real.skipCurrentGroup();
        refresh();
    }

    // Nodes

    public final void startNode() {
        real.startNode();
        refresh();
    }

    public final void startReusableNode() {
        real.startReusableNode();
        refresh();
    }

    /** Creates a layout node; the app's factory names all stand for ComposeUiNode.Constructor. */
    public final void createNode(Object factory) {
        Function0<androidx.compose.ui.node.ComposeUiNode> constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        real.createNode(constructor);
        refresh();
    }

    public final void useNode() {
        real.useNode();
        refresh();
    }

    public final void reuseNode() {
        useNode();
    }

    public final void endNode() {
        real.endNode();
        refresh();
    }

    /** Applies value to the current node through the real setter (used by the node updaters). */
    final void apply(Object value, Function2<androidx.compose.ui.node.ComposeUiNode, Object, Unit> setter) {
        real.apply(value, setter);
    }

    // Slots

    public final Object rememberedValue() {
        return fromSlot(real.rememberedValue());
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final Object getRemembered() {
        return rememberedValue();
    }

    public final Object remembered() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public final void updateValue(Object value) {
        real.updateRememberedValue(value);
    }

    public final void setRemembered(Object value) {
        real.updateRememberedValue(value);
    }

    public final void remember(Object value) {
        real.updateRememberedValue(value);
    }

    // Change checks

    public final boolean changed(Object value) {
        return real.changed(value);
    }

    public final boolean changed(boolean value) {
        return real.changed(value);
    }

    public final boolean changed(int value) {
        return real.changed(value);
    }

    public final boolean changed(long value) {
        return real.changed(value);
    }

    public final boolean changed(float value) {
        return real.changed(value);
    }

    public final boolean changed(double value) {
        return real.changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public final boolean changedInt(int value) {
        return real.changed(value);
    }

    public final boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public final boolean hasChanged(Object value) {
        return real.changed(value);
    }

    public final boolean hasInstanceChanged(Object value) {
        return real.changedInstance(value);
    }

    // Composition locals

    public final Object consume(ComposeLocalKey key) {
        return real.consume(key.real);
    }

    public final PersistentLocalMap getCurrentCompositionLocalMap() {
        return new PersistentLocalMap(real.getCurrentCompositionLocalMap());
    }

    public final PersistentLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public final PersistentLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public final PersistentLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public final PersistentLocalMap compositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }
}

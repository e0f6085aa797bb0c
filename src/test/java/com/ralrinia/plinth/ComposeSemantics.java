package com.ralrinia.plinth;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Reads and operates a Compose screen through its semantics tree (no ui-test artifacts here). */
public final class ComposeSemantics {
    private ComposeSemantics() {
    }

    /** Mounts the app's composable content in the activity (through the app's ComposeView) and returns its root. */
    public static ViewRootForTest show(android.app.Activity activity, kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        unnamed.ComposeView view = new unnamed.ComposeView(activity);
        view.setContent(new unnamed.RestartableLambda(1, true, content));
        activity.setContentView(view);
        idle();
        return findRoot(activity.getWindow().getDecorView());
    }

    /** Runs the main looper until Compose has recomposed, laid out and settled short animations. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For @Before/@After: drains the looper and clears AndroidUiDispatcher.Main's static "already
     * posted" flags, which would otherwise stop recomposition in every later test of the JVM.
     */
    public static void drainAndReset() {
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 20 && !main.isIdle(); i++) {
            main.idleFor(Duration.ofMillis(50));
        }
        main.idle();
        try {
            Object d = AndroidUiDispatcher.Companion.getMain().get(CoroutineDispatcher.Key);
            for (String f : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                java.lang.reflect.Field field = d.getClass().getDeclaredField(f);
                field.setAccessible(true);
                field.setBoolean(d, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The AndroidComposeView under a view. */
    public static ViewRootForTest findRoot(View v) {
        if (v instanceof ViewRootForTest) {
            return (ViewRootForTest) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewRootForTest r = findRoot(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** All nodes of the merged tree (what a screen reader sees), depth first. */
    public static List<SemanticsNode> nodes(ViewRootForTest root) {
        List<SemanticsNode> out = new ArrayList<>();
        collect(root.getSemanticsOwner().getRootSemanticsNode(), out);
        return out;
    }

    static void collect(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) {
            collect(c, out);
        }
    }

    static <T> T get(SemanticsNode n, SemanticsPropertyKey<T> key) {
        return n.getConfig().contains(key) ? n.getConfig().get(key) : null;
    }

    /** A node's texts and editable text, joined by spaces. */
    public static String text(SemanticsNode n) {
        List<String> parts = new ArrayList<>();
        List<AnnotatedString> texts = get(n, SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString a : texts) {
                parts.add(a.getText());
            }
        }
        AnnotatedString editable = get(n, SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) {
            parts.add(editable.getText());
        }
        return String.join(" ", parts);
    }

    /** Every non-empty node text, in tree order. */
    public static List<String> texts(ViewRootForTest root) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(root)) {
            if (!text(n).isEmpty()) {
                out.add(text(n));
            }
        }
        return out;
    }

    /** The node whose text (or one of its texts) is exactly text, or whose content description is. */
    public static SemanticsNode find(ViewRootForTest root, String text) {
        for (SemanticsNode n : nodes(root)) {
            List<AnnotatedString> texts = get(n, SemanticsProperties.INSTANCE.getText());
            List<String> descriptions = get(n, SemanticsProperties.INSTANCE.getContentDescription());
            if (texts != null) {
                for (AnnotatedString a : texts) {
                    if (a.getText().equals(text)) {
                        return n;
                    }
                }
            }
            if (descriptions != null && descriptions.contains(text)) {
                return n;
            }
        }
        throw new AssertionError("no node '" + text + "' in " + texts(root));
    }

    public static boolean exists(ViewRootForTest root, String text) {
        try {
            find(root, text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The editable field whose text or placeholder text is label. */
    public static SemanticsNode field(ViewRootForTest root, String label) {
        for (SemanticsNode n : nodes(root)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && text(n).contains(label)) {
                return n;
            }
        }
        throw new AssertionError("no field '" + label + "' in " + texts(root));
    }

    public static boolean enabled(SemanticsNode n) {
        return !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    /** The OnClick action (an accessibility click), then idle. */
    public static void click(SemanticsNode n) {
        AccessibilityAction<Function0<Boolean>> a = get(n, SemanticsActions.INSTANCE.getOnClick());
        if (a == null || a.getAction() == null) {
            throw new AssertionError("not clickable: " + text(n));
        }
        a.getAction().invoke();
        idle();
    }

    /** SetText (what the keyboard does), then idle. */
    public static void type(SemanticsNode n, String value) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> a = get(n, SemanticsActions.INSTANCE.getSetText());
        a.getAction().invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
        idle();
    }

    /** A real tap (down, up) at the centre of the node, then idle. */
    public static void tap(ViewRootForTest root, SemanticsNode n) {
        Rect b = n.getBoundsInRoot();
        float x = (b.getLeft() + b.getRight()) / 2f;
        float y = (b.getTop() + b.getBottom()) / 2f;
        long down = SystemClock.uptimeMillis();
        root.getView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.getView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}

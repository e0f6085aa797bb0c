package unnamed;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AbstractComposeView;

/**
 * Stand-in name for androidx.compose.ui.platform.ComposeView (final in Compose, so this is the same
 * thing over its base AbstractComposeView): hosts the app's root composable, which real Compose
 * calls with the wrapped composer.
 */
public final class ComposeView extends AbstractComposeView {
    private final androidx.compose.runtime.MutableState<Object> content = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private boolean shouldCreateComposition;

    public ComposeView(Context context) {
        super(context, null, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void Content(androidx.compose.runtime.Composer composer, int changed) {
        Object current = content.getValue();
        if (current != null) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) RestartableLambda.realContent(current)).invoke(composer, 0);
        }
    }

    @Override
    protected boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    /** Sets the root composable (an app composable lambda taking composer and changed). */
    public void setContent(Object content) {
        shouldCreateComposition = true;
        this.content.setValue(content);
        if (isAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeView.class.getName();
    }
}

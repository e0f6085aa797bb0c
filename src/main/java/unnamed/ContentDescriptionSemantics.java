/*
 * A semantics lambda: when Compose builds a node's semantics it calls invoke with that node's
 * receiver, and label becomes the node's content description.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics block that sets a node's content description to label. */
public final class ContentDescriptionSemantics implements Function1<Object, Object> {
    public final String label;
    public final byte kind;

    public ContentDescriptionSemantics(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver is cast to SemanticsPropertyReceiver, so passing any other object throws
        // ClassCastException.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
        return kotlin.Unit.INSTANCE;
    }
}

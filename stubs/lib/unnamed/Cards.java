package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

/** Stand-in name for a Row holding content (foundation's Row, the real one). */
public final class Cards {
    private Cards() {
    }

    @SuppressWarnings("unchecked")
    public static void elevatedCard(Object modifier, Object unused, Object content, Composer composer, int changed) {
        // A plain Row with no surface or elevation, unlike material3's ElevatedCard, and changed
        // is passed on as 0.
        RowKt.Row(Modifier.unwrap(modifier), Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(),
                (kotlin.jvm.functions.Function3) RestartableLambda.realContent(content), composer.real, 0, 0);
        composer.refresh();
    }
}

package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** Stand-in name for foundation's Spacer (the real one). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Object modifier) {
        SpacerKt.Spacer(Modifier.unwrap(modifier), composer.real, 0);
        composer.refresh();
    }
}

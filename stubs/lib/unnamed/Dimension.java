package unnamed;

import androidx.compose.ui.unit.Density;

/** Stand-in name for androidx.compose.ui.unit.Density. */
public final class Dimension {
    public final Density density;

    /**
     * Only holds a Density and offers none of its conversions.
     */
    public Dimension(Density density) {
        this.density = density;
    }
}

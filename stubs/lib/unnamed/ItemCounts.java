package unnamed;

/**
 * Stand-in name for foundation's ScrollState as the onboarding reads it: total is how far it is
 * scrolled and visible how far it can scroll (value and maxValue, read when it is made).
 */
public final class ItemCounts {
    public final androidx.compose.foundation.ScrollState real;
    public final IntRef total = new IntRef();
    public final IntRef visible = new IntRef();

    public ItemCounts(androidx.compose.foundation.ScrollState real) {
        this.real = real;
        this.total.value = real.getValue();
        this.visible.value = real.getMaxValue();
    }
}

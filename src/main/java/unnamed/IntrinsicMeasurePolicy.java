package unnamed;

/**
 * Intrinsic sizes pass straight to the wrapped measurable and ignore the scope. The methods are
 * final, so subclasses cannot change them.
 */
public abstract class IntrinsicMeasurePolicy extends ModifierNodeBase implements LayoutModifierNodeInterface {
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable2 measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable2 measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable2 measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable2 measurable, int i) {
        return measurable.minIntrinsicWidth(i);
    }
}

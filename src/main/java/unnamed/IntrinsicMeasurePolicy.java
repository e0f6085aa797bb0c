/*
 * Base for layout modifier nodes whose intrinsic size queries all pass straight to the wrapped
 * measurable and ignore the scope. A subclass can change how content is measured without changing
 * its reported intrinsic sizes, and since these methods are final it cannot alter them.
 */
package unnamed;

public abstract class IntrinsicMeasurePolicy extends ModifierNodeBase implements LayoutModifierNode {
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }
}

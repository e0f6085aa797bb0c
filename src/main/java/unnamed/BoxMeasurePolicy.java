/*
 * Measures a box-style layout in which every child gets the same constraints and the box takes the
 * largest child size. The box is never smaller than the incoming minimum width and height. An
 * empty child list yields a box of exactly the minimum size. One child takes a shortcut with no
 * placeable array. With several children, the computed sizes and placeables go to a placement
 * lambda that runs later.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements LayoutPolicy {
    public final AlignmentSpec alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(AlignmentSpec alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BoxMeasurePolicy) {
                BoxMeasurePolicy policy = (BoxMeasurePolicy) other;
                // Equality depends only on the alignment and the propagation flag, matching the
                // two fields that hashCode mixes.
                if (alignment.equals(policy.alignment) && propagateMinConstraints == policy.propagateMinConstraints) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Alignment hash times 31 plus the flag's hash, so two policies that are equal always
        // share a hash.
        int result = alignment.hashCode() * 31;
        return Boolean.hashCode(propagateMinConstraints) + result;
    }

    @Override
    public String toString() {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")";
    }

    @Override
    public LayoutResult measure(MeasureContext scope, List measurables, long constraints) {
        boolean empty = measurables.isEmpty();
        EmptyLineMap lines = EmptyLineMap.INSTANCE;
        if (empty) {
            // With no children, the box is exactly the minimum width and height packed in the
            // constraints, and a fixed lambda does the placement.
            return scope.layout(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), lines, new BasicLambda((byte) 5));
        }
        // Without propagation the packed minimum sizes are cleared for the children
        long childConstraints;
        if (propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            // The mask clears bits 2 through 32 of the packed value and keeps every other bit as
            // it is.
            childConstraints = constraints & ~0x1fffffffcL;
        }
        int size = measurables.size();
        int index = 0;
        // A single child skips the array and IntRef setup and places its one placeable through
        // SinglePlacement.
        if (size == 1) {
            Measurable child = (Measurable) measurables.get(0);
            child.getParentData();
            Placeable placeable = child.measure(childConstraints);
            // The size is the larger of the constraint minimum and the child size; for example, a
            // minimum width of 50 and a child 30 wide give a width of 50.
            int width = Math.max(PackedConstraints.minWidth(constraints), placeable.width);
            int height = Math.max(PackedConstraints.minHeight(constraints), placeable.height);
            return scope.layout(width, height, lines, new SinglePlacement(placeable, child, scope, width, height, this));
        }
        Placeable[] placeables = new Placeable[measurables.size()];
        // The running maxima are held in IntRef boxes because the same objects are passed to
        // PlacementLambda and read there when placement runs.
        IntRef maxWidth = new IntRef();
        maxWidth.value = PackedConstraints.minWidth(constraints);
        IntRef maxHeight = new IntRef();
        maxHeight.value = PackedConstraints.minHeight(constraints);
        int count = measurables.size();
        for (; index < count; index++) {
            Measurable child = (Measurable) measurables.get(index);
            child.getParentData();
            // Each child is measured with the same childConstraints, so no child's size affects
            // another child's constraints.
            Placeable placeable = child.measure(childConstraints);
            placeables[index] = placeable;
            maxWidth.value = Math.max(maxWidth.value, placeable.width);
            maxHeight.value = Math.max(maxHeight.value, placeable.height);
        }
        // The final maxima become the box size. For example, children of 40x10 and 20x30 with zero
        // minimums give a 40x30 box.
        return scope.layout(maxWidth.value, maxHeight.value, lines, new PlacementLambda(placeables, measurables, scope, maxWidth, maxHeight, this, (byte) 1));
    }
}

/*
 * Measures a single child and reports either the child's own size or, when a NodeKey cache is set,
 * an animated size moving toward it. Lookahead results fill the start fields and use
 * startListener. Main-pass results fill the end fields and use endListener.
 */
package unnamed;

public final class TransitionMeasure extends IntrinsicMeasurePolicy {
    public NodeKey cache;
    public long endValue;
    public Placeable endRange;
    public final SizeAnimationLambda endListener;
    public ValueState keyProvider;
    public long lastValue;
    public NodeConfig owner;
    public long startValue;
    public Placeable startRange;
    public final SizeAnimationLambda startListener;

    public TransitionMeasure(NodeKey nodeKey, ValueState stateHolder, NodeConfig nodeConfig) {
        this.cache = nodeKey;
        this.keyProvider = stateHolder;
        this.owner = nodeConfig;
        this.startValue = 0L;
        this.endValue = 0L;
        this.startListener = new SizeAnimationLambda(this, (byte) 1);
        this.endListener = new SizeAnimationLambda(this, (byte) 2);
        this.lastValue = -9223372034707292160L;
    }

    @Override
    public final void reset() {
        // Restores lastValue to the same constant the constructor sets.
        this.lastValue = -9223372034707292160L;
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        long size;
        Placeable child = measurable.measure(constraints);
        if (measureScope.isLookingAhead()) {
            // Width goes in the high 32 bits and height in the low 32; for example, 100x50 packs
            // as (100 << 32) | 50. Masking the height keeps a sign-extended int from overwriting
            // the width bits.
            size = ((long) child.width) << 32;
            size = (child.height & 4294967295L) | size;
        } else if (this.cache == null) {
            long shifted = ((long) child.width) << 32;
            long packed = shifted | (child.height & 4294967295L);
            this.lastValue = packed;
            size = packed;
        } else {
            long shifted = ((long) child.width) << 32;
            long packed = shifted | (child.height & 4294967295L);
            // With a cache, the reported size comes from the animated state and can differ from
            // the child's measured size while the animation runs.
            ValueState animated = this.cache.animate(new SizeAnimationLambda(this, packed), null, null, new TargetSizeLambda(this, packed, (byte) 0));
            size = ((IntSize) animated.getValue()).packed;
            this.lastValue = ((IntSize) animated.getValue()).packed;
        }
        if (measureScope.isLookingAhead()) {
            Placeable measuredChild = child;
            this.startRange = measuredChild;
            this.startValue = size;
            // The layout takes its size from the packed value, unpacked with >> 32 and &
            // 0xFFFFFFFF, not from the child's own width and height.
            return measureScope.layout((int) (size >> 32), (int) (size & 4294967295L), EmptyAlignmentLines.INSTANCE, this.startListener);
        }
        this.endRange = child;
        this.endValue = size;
        return measureScope.layout((int) (size >> 32), (int) (size & 4294967295L), EmptyAlignmentLines.INSTANCE, this.endListener);
    }
}

/*
 * Maps a float in one of two ways chosen by kind. Kind 0 forwards the value to the target
 * FloatTransform. Any other kind treats target as a FlingCalculator and spec as a
 * VelocityFunction, turning a velocity into a fling distance. offsetForIndex and lastLineStart
 * read spec as a LayoutSpec, so they only suit instances built with one.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ScalarAnimator implements FloatTransform {
     public final byte kind;
     public final Object spec;
     public final Object target;

    public ScalarAnimator(Object target,Object spec,byte kind) {
        this.kind = kind;
        this.spec = spec;
        this.target = target;
    }

    @Override
    public final float transform(float value) {
        switch (kind){
            case 0-> {
                return ((FloatTransform)(target)).transform(value);
            }
            default -> {
                FlingCalculator fling = (FlingCalculator) (target);
                // A zero value is still computed after cancellation; a nonzero value throws
                // CancelledException once cancelled is true.
                if (Math.abs(value) == 0.0f || !((Boolean) fling.cancelled.getValue()).booleanValue()) {
                    float distanceCoefficient = fling.fromSplineOutput(((VelocityFunction)(spec)).compute(2, fling.toSplineInput(fling.toVelocity(value))));
                    return fling.toDistance(distanceCoefficient);
                }
                throw new CancelledException("The fling animation was cancelled", (byte) 0);
            }
        }
    }

    /**
     * Inside startLine..lastLineStart(), returns the offset of the line starting exactly at index, or
     * 0 if none does. Outside, it estimates: index 50, startLine 10, average height 20, topOffset
     * 5 gives 40 * 20 - 5 = 795.
     */
    public static int offsetForIndex(ScalarAnimator animator, int index) {
        LayoutSpec layoutSpec = (LayoutSpec) (animator.spec);
        LayoutLines lineData = layoutSpec.lineData();
        List<LayoutLine> lines=lineData.lines;
        // The early return for an empty list means averageLineHeight is never asked about zero
        // lines.
        if (lines.isEmpty()) return 0;
        int startLine=layoutSpec.startLine();
        // Within the range, lines are scanned in order and the first whose start equals index
        // wins.
        if (index <= animator.lastLineStart() && startLine <= index) {
            Iterator iter=lines.iterator();
            Object line=null;
            while(iter.hasNext()){
                Object current=iter.next();
                LayoutLine candidate=(LayoutLine) (current);
                if(candidate.startIndex==index){
                    line=current;break;
                }
            }
            LayoutLine found = (LayoutLine) (line);
            if(found!=null) return found.offset;return 0;
        }
        int lineHeight=LayoutLines.averageLineHeight(lineData); int linesBefore=index-layoutSpec.startLine();
        return linesBefore*lineHeight-layoutSpec.topOffset();
    }
    /**
     * Start index of the last laid-out line, or 0 when there are no lines.
     */
    public int lastLineStart() {
        LayoutLine line=(LayoutLine) CollectionUtil.lastOrNull((((LayoutSpec)spec).lineData().lines));
        if(line !=null) return line.startIndex;
        return 0;
    }

}

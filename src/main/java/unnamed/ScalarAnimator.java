package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * kind 0 passes the value to target; any other kind maps it to a fling distance.
 */
public final class ScalarAnimator implements FloatTransform {
     public final byte kind;
     public final Object spec;
     public final Object target;

    public ScalarAnimator(Object toDistance,Object spec,byte kind) {
        this.kind = kind;
        this.spec = spec;
        this.target = toDistance;
    }

    @Override
    public final float transform(float value) {
        switch (kind){
            case 0-> {
                return ((FloatTransform)(target)).transform(value);
            }
            default -> {
                FlingCalculator fa = (FlingCalculator) (target);
                if (Math.abs(value) == 0.0f || !((Boolean) fa.cancelled.getValue()).booleanValue()) {
                    // Velocity is mapped to spline input, evaluated with argument 2, then
                    // converted back to a distance.
                    float distanceCoefficient = fa.fromSplineOutput(((VelocityFunction)(spec)).compute(2, fa.toSplineInput(fa.toVelocity(value))));
                    return fa.toDistance(distanceCoefficient);
                }
                throw new CancelledException("The fling animation was cancelled", (byte) 0);
            }
        }
    }

    /**
     * Inside startLine..firstIndex(), returns the offset of the line starting exactly at index, or
     * 0 if none does. Outside, it estimates: index 50, startLine 10, average height 20, topOffset
     * 5 gives 40 * 20 - 5 = 795.
     */
    public static int offsetForIndex(ScalarAnimator sd, int index) {
        LayoutSpec il = (LayoutSpec) (sd.spec);
        LayoutLines lm = il.lineData();
        List<LayoutLine> ll=lm.lines;
        if (ll.isEmpty()) return 0;
        int startLine=il.startLine();
        if (index <= sd.firstIndex() && startLine <= index) {
            Iterator iter=ll.iterator();
            Object line=null;
            while(iter.hasNext()){
                Object current=iter.next();
                LayoutLine l2=(LayoutLine) (current);
                if(l2.startIndex==index){
                    line=current;break;
                }
            }
            LayoutLine curLine = (LayoutLine) (line);
            if(curLine!=null) return curLine.offset;return 0;
        }
        int li=LayoutLines.averageLineHeight(lm); int ind=index-il.startLine();
        return ind*li-il.topOffset();
    }
    /**
     * Start index of the last line, or 0 when there are no lines.
     */
    public int firstIndex() {
        LayoutLine line=(LayoutLine) CollectionUtil.lastOrNull((((LayoutSpec)spec).lineData().lines));
        if(line !=null) return line.startIndex;
        return 0;
    }

}

/*
 * Zoom constraints. Implementers supply content bounds, viewport, pivot and scale; the defaults
 * give an unbounded Float.MAX_VALUE extent, a zoom step of 2, a maximum zoom of 16 and a 48×48
 * minimum touch target.
 */
package unnamed;

public interface ZoomLimits {

    long contentBounds();

    long viewport();

    long pivot();

    float scale();


    default float maxExtent() {
        return 3.4028235E38f;
    }

    default float zoomStep() {
        return 2.0f;
    }


    default float maxZoom() {
        return 16.0f;
    }

    default long minTouchTarget() {
        return Compositions.packSize(48.0f, 48.0f);
    }
}

/*
 * Contract for pre-scroll handling that takes arrays of sizes and positions, with a scroll factor
 * that defaults to zero.
 */
package unnamed;

public interface NestedScrollConsumer {

    default float getScrollFactor() { return 0.0f; }

    void onPreScroll(Density density, int total, int[] sizes, int[] positions);
}

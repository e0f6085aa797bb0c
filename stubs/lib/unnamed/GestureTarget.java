package unnamed;

/** Stand-in name for the android.view.View a copied overscroll effect excludes from system gestures; compile-only: GestureExclusionEffect, which nothing builds. */
public class GestureTarget {
    public void setSystemGestureExclusionRects(java.util.List rects) {
    }
}

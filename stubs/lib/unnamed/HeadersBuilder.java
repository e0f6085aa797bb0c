package unnamed;

/** Stand-in name for okhttp3.Headers.Builder (its list as namesAndValues); compile-only: Headers. */
public final class HeadersBuilder {
    public Object namesAndValues;

    public HeadersBuilder(byte kind) {
    }

    /** androidx.core's AccessibilityNodeProviderCompat over the platform provider (kind 1); compile-only: AccessibilityDelegateBase, which nothing builds. */
    public HeadersBuilder(android.view.accessibility.AccessibilityNodeProvider provider, byte kind) {
    }

    /** ui's colorspace Adaptation.Bradford (its matrix); compile-only: ChromaticAdaptationTransform. */
    public static Adaptation adaptation;

    public static class Adaptation {
        public Object matrix;
    }
}

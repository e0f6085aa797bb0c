package unnamed;

/** Stand-in name for androidx.activity.EdgeToEdge's defaults (the real scrims) and its cached window implementation. */
public final class EdgeToEdgeSupport {
    public static final int lightScrim = androidx.activity.EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = androidx.activity.EdgeToEdge.getDefaultDarkScrim();
    public static EdgeToEdgeImpl impl;

    private EdgeToEdgeSupport() {
    }
}

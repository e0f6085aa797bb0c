package unnamed;

/** Stand-in name for androidx.core's CamColor (CAM16 hue, chroma, J and J*a*b*); compile-only: ColorStateListInflater, which nothing calls. */
public final class CamColor {
    public float hue;
    public float chroma;
    public float j;
    public float jStar;
    public float aStar;
    public float bStar;

    public static CamColor fromInt(int argb) {
        return null;
    }

    public static CamColor create(float j, float chroma, float hue) {
        return null;
    }

    public int toInt(ViewingConditions conditions) {
        return 0;
    }
}

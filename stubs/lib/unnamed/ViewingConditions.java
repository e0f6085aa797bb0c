package unnamed;

/** Stand-in name for androidx.core's ViewingConditions (DEFAULT); compile-only: ColorStateListInflater, which nothing calls. */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = new ViewingConditions();
}

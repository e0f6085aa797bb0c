package unnamed;

/** Stand-in name for ui's Density(context): the context's display metrics carry its density. */
public final class DensityUtils {
    public static android.util.DisplayMetrics densityOf(android.content.Context context) {
        return context.getResources().getDisplayMetrics();
    }
}

package unnamed;

/** Stand-in name for a pager's page composable; compile-only: LambdaContent's default kind, which nothing builds. */
public final class Pages {
    public static void page(PageState page, Object modifier, Object key, ComposableBlock content, Composer composer, int changed) {
    }
}

package unnamed;

/** Stand-in names for ui's ProvideAndroidCompositionLocals and a locals provider; compile-only: LambdaContent kind 11 and 12, the tree's copy of their restart blocks, which nothing builds. */
public final class HostProviders {
    public static void withHost(AndroidComposeView host, ComposableBlock content, Composer composer, int changed) {
    }
    
    public static void withLocals(LocalValues values, ComposableBlock content, Composer composer, int changed) {
    }
}

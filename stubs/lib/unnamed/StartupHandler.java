package unnamed;

/** Stand-in name for ProfileInstaller's direct executor; compile-only: StartupTask. */
public final class StartupHandler {
}

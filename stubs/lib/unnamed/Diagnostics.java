package unnamed;

/** Stand-in name for profileinstaller's DiagnosticsCallback; compile-only: AssetFileLoader, which nothing builds. */
public class Diagnostics {
    public void onProfileCompressed() {
    }
}

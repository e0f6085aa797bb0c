package unnamed;

/** Stand-in name for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback; compile-only: Lock. */
public interface InstallDiagnostics {
    void onCompressed();

    void onResultCode(int code, Object data);
}

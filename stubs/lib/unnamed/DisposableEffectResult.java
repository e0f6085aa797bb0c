package unnamed;

/** Stand-in name for androidx.compose.runtime.DisposableEffectResult; compile-only: ResourceReleaser, which nothing builds. */
public interface DisposableEffectResult {
    void dispose();
}

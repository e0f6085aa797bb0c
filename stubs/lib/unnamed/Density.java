package unnamed;

/** Stand-in name for androidx.compose.ui.unit.Density as the copied internals name it (ScreenDensity wraps the real one); compile-only: NestedScrollConsumer, PercentSize. */
public interface Density {
}

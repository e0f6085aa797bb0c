package unnamed;

/** Stand-in name for ui's Density as copied text measuring keeps it; compile-only: AssetFileLoader, which nothing builds. */
public class DensityInfo {
}

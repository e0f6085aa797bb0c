package unnamed;

/** Stand-in name for okhttp3.internal.http2.Settings; compile-only: DefaultEventHandler. */
public final class Settings {
}

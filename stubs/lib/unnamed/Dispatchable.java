package unnamed;

/** Stand-in name for ui's text-input dispatcher interface; compile-only: Dispatcher, which nothing builds. */
public interface Dispatchable {
}

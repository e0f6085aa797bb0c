package unnamed;

/** Stand-in name for androidx.lifecycle.ViewModel (see Service); compile-only: Lock. */
public abstract class Service2 extends Service {
}

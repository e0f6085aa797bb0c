package unnamed;

/** Stand-in name for androidx.lifecycle.ViewModel (see Service); compile-only: Lock. */
public abstract class Service2 extends Service {

    /** ViewModel.onCleared under the name JobCanceller's copy overrides; compile-only: JobCanceller, which nothing builds. */
    public void cancelAll() {
    }
}

package unnamed;

/** Stand-in name for androidx.lifecycle.ViewModel: cleared when its store drops it. */
public abstract class ViewModel {
    public void clear() {
        onCleared();
    }

    protected void onCleared() {
    }

    /** ViewModel.onCleared under the name JobCanceller's copy overrides; compile-only: JobCanceller, which nothing builds. */
    public void cancelAll() {
    }
}

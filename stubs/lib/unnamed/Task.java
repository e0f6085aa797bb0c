package unnamed;

/** Stand-in name for kotlinx.coroutines' Job as JobCanceller's copy cancels it; compile-only: JobCanceller. */
public interface Task {
    void cancel();
}

package unnamed;

/** Stand-in name for a request's state that JobCanceller's copy marks cancelled; compile-only: JobCanceller. */
public abstract class RequestState {
    public boolean cancelled;
    public boolean running;

    public void update() {
    }
}

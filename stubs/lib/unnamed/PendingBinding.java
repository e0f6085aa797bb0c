package unnamed;

/** Stand-in name for a lifecycle-bound holder that binds once (TaskRunnable's default kind; nothing in the app posts it). */
public final class PendingBinding {
    public boolean bound;
    public Binding binding;
}

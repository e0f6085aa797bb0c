package unnamed;

/** Stand-in name for androidx.activity's edge-to-edge re-apply callback, run on a configuration change. */
public interface ConfigListener {
    void run();
}

package unnamed;

/** Stand-in name for androidx.compose.runtime.Updater (see NodeUpdater). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(SetterKey setter, Composer composer, Object value) {
        SetterKey.set(setter, composer, value);
    }

    /** The end of a layout node's update block: nothing more to apply in Compose 1.7.5. */
    public static void reuse(Composer composer) {
    }
}

package unnamed;

/** Stand-in name for androidx.compose.runtime.snapshots.SnapshotStateList (see MessageList). */
public class ev1 extends MessageList {
}

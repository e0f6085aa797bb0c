package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Collections;
import java.util.List;

/** Stand-in name for runtime's SnapshotKt (the snapshot lock, current snapshot and record lookups); compile-only: MutableIntState, SnapshotObserver, which nothing builds. */
public final class Snapshots {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static final Function1 NOOP = null;
    public static List writeObservers = Collections.emptyList();

    public static void advance(Function1 block) {
    }

    public static Snapshot current() {
        return null;
    }

    public static void notifyWrite(Snapshot snapshot, RecordMerger state) {
    }

    /**
     * readable and writable return the record they are given, unlike runtime, which finds or
     * copies the record for the current snapshot.
     */
    public static StateRecord readable(StateRecord record, RecordMerger state) {
        return record;
    }

    public static StateRecord readableRecord(StateRecord record, RecordMerger state) {
        return record;
    }

    public static StateRecord writable(StateRecord record, RecordMerger state, Snapshot snapshot, StateRecord candidate) {
        return record;
    }
}

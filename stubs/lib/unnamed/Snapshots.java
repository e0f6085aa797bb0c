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

    public static LinkedNode2 readable(LinkedNode2 record, RecordMerger state) {
        return record;
    }

    public static LinkedNode2 readableRecord(LinkedNode2 record, RecordMerger state) {
        return record;
    }

    public static LinkedNode2 writable(LinkedNode2 record, RecordMerger state, Snapshot snapshot, LinkedNode2 candidate) {
        return record;
    }
}

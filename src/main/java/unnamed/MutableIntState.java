/*
 * Snapshot-aware mutable int state. Its values live in a chain of IntRecords starting at head, and
 * every read or write asks Snapshots for the record visible to the current snapshot. writeValue
 * acts only when the value changes: it takes the snapshot lock to get a writable record, then
 * sends a write notification. Conflicting writes merge only when both sides hold the same int. The
 * parcel form is just the current int, which CREATOR reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableIntState extends StateBase implements Parcelable, Observable, RecordMerger, MutableState {
    public static final Parcelable.Creator<MutableIntState> CREATOR = new ParcelCreator((byte) 5);
    public IntRecord head;

    public MutableIntState(int defaultValue) {
        Snapshot current = Snapshots.current();
        IntRecord first = new IntRecord(defaultValue, current.id());
        if (!(current instanceof GlobalSnapshot)) {
            // When the state is created inside a non-global snapshot, a second record with id 1
            // and the same initial value is chained after the first.
            first.next = new IntRecord(defaultValue, 1L);
        }
        this.head = first;
    }

    @Override
    public final SnapshotPolicy policy() {
        return StreamRegistry.POLICY;
    }

    @Override
    public final StateRecord firstRecord() {
        return this.head;
    }

    @Override
    public final void prependRecord(StateRecord record) {
        this.head = (IntRecord) record;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        IntRecord currentRecord = (IntRecord) current;
        IntRecord appliedRecord = (IntRecord) applied;
        // Two conflicting writes can be reconciled only if they stored the same int; otherwise the
        // merge yields null.
        if (currentRecord.intValue == appliedRecord.intValue) {
            return current;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return currentValue();
    }

    public final int currentValue() {
        return ((IntRecord) Snapshots.readable(this.head, this)).intValue;
    }

    public final void writeValue(int value) {
        IntRecord readable = (IntRecord) Snapshots.readableRecord(this.head, this);
        // An equal value skips the write entirely, so no writable record is requested and no
        // notification fires.
        if (readable.intValue != value) {
            IntRecord head = this.head;
            Snapshot current;
            synchronized (Snapshots.lock) {
                current = Snapshots.current();
                ((IntRecord) Snapshots.writable(head, this, current, readable)).intValue = value;
            }
            // The write notification is sent after the lock is released, using the snapshot
            // captured inside it.
            Snapshots.notifyWrite(current, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        writeValue(((Number) value).intValue());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return Strings.describeState(((IntRecord) Snapshots.readableRecord(this.head, this)).intValue, hashCode(), "MutableIntState(value=", ")@");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(currentValue());
    }
}

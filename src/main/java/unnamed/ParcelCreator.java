/*
 * Parcelable creator selected by a byte code, rebuilding either a saved mutable state or a map of
 * string keys to lists from a Parcel. Both createFromParcel overloads and newArray branch on the
 * same code, and the two static readers can also be called directly. When no class loader is
 * given, each reader falls back to the loader of its own type's class before reading values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One creator serves two types: kind 0 reads SnapshotMutableState, and any other kind reads SavedListMap.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 0) {
            return readState(parcel, null);
        }
        return readMap(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader classLoader) {
        return this.kind == 0 ? readState(in, classLoader) : readMap(in, classLoader);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.kind == 0 ? new SnapshotMutableState[size] : new SavedListMap[size];
    }

    /**
     * Reads an int entry count, then for each entry a string key followed by a value cast to List,
     * collecting them in a MapBuilder that is then frozen and wrapped.
     */
    public static SavedListMap readMap(Parcel parcel, ClassLoader classLoader) {
        ClassLoader loader = classLoader == null ? SavedListMap.class.getClassLoader() : classLoader;
        int size = parcel.readInt();
        MapBuilder builder = new MapBuilder(size);
        for (int i = 0; i < size; i++) {
            String key = parcel.readString();
            if (key != null) {
                Object value = parcel.readValue(loader);
                builder.put(key, (List) value);
            }
        }
        FrozenMap map = new FrozenMap(builder);
        return new SavedListMap(map);
    }

    /**
     * Reads the stored value first and the policy code second, so the writer must emit them in
     * that order.
     */
    public static SnapshotMutableState readState(Parcel parcel, ClassLoader classLoader) {
        ClassLoader loader = classLoader == null ? ParcelCreator.class.getClassLoader() : classLoader;
        Object value = parcel.readValue(loader);
        int policy = parcel.readInt();
        final EqualityPolicy policyState;
        // Codes 0, 1 and 2 map to the never-equal, structural and referential policies
        // respectively.
        if (policy == 0) {
            policyState = ComposeTokens.NEVER_EQUAL_POLICY;
        } else if (policy == 1) {
            policyState = StreamRegistry.STRUCTURAL_POLICY;
        } else if (policy == 2) {
            policyState = StreamRegistry.REFERENTIAL_POLICY;
        } else {
            // Any other code, such as 3, is passed to Errors.illegalState, and the method returns
            // null if that call returns.
            Errors.illegalState(Strings.wrapNumber(policy, "Unsupported MutableState policy ", " was restored"));
            return null;
        }
        return new SnapshotMutableState(value, policyState);
    }
}

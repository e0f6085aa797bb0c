package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/** Stand-in name for the Parcelable a view's saveable registry map is stored as; compile-only: StateBundleProvider kind 1. */
public final class SaveableStateParcelable implements Parcelable {
    public final Map map;

    public SaveableStateParcelable(Map map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}

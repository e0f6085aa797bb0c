package unnamed;

import android.os.Bundle;

/** Stand-in name for a SavedStateHandle's flow-backed value as its provider reads it; compile-only: StateBundleProvider's default kind. */
public interface ValueProvider {
    Bundle getValue();
}

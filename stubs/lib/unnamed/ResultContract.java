package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Stand-in name for androidx.activity.result.contract.ActivityResultContracts; kind 3 is RequestPermission (the real one). */
public final class ResultContract {
    public final ActivityResultContract<Object, Object> real;

    /**
     * kind is ignored; each instance wraps RequestPermission.
     */
    @SuppressWarnings("unchecked")
    public ResultContract(byte kind) {
        this.real = (ActivityResultContract<Object, Object>) (ActivityResultContract<?, ?>) new ActivityResultContracts.RequestPermission();
    }
}

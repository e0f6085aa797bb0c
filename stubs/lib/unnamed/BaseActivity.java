package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.activity.ComponentActivity;

/**
 * Stand-in name for androidx.activity.ComponentActivity (the real one is the base): adds, as
 * fields, the parts MainActivity reads directly: the activity-result registry, the request-code
 * counter and the lifecycle.
 */
public class BaseActivity extends ComponentActivity {
    public final ResultRegistry resultRegistry = new ResultRegistry(getActivityResultRegistry());
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    public final Binding lifecycle = new Binding(getLifecycle());
    /** The registry as the tree's copy of ComponentActivity's saved-state provider (StateBundleProvider kind 0) reads it; compile-only: nothing sets it. */
    public ActivityResultRegistry registry;
}

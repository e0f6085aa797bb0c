package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in name for androidx.core's AccessibilityNodeInfoCompat: the platform info it wraps; compile-only: AccessibilityDelegateBase. */
public final class NodeInfo {
    public AccessibilityNodeInfo info;
}

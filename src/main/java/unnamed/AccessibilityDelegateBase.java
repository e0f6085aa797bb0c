/*
 * Sends accessibility queries to one platform AccessibilityDelegate that all instances share, and
 * wraps its results in this program's types.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Accessibility delegate base that forwards to a shared default platform
 * {@link View.AccessibilityDelegate}.
 */
public abstract class AccessibilityDelegateBase {

    public static final View.AccessibilityDelegate DEFAULT_DELEGATE =
            new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate delegate = AccessibilityDelegateBase.DEFAULT_DELEGATE;

    public final DelegateBridge helper = new DelegateBridge(this);

    /**
     * Wraps the platform node provider in a HeadersBuilder, or returns null when the default
     * delegate supplies none.
     */
    public HeadersBuilder getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider = delegate.getAccessibilityNodeProvider(host);
        if (provider != null) {
            return new HeadersBuilder(provider, (byte) 1);
        }
        return null;
    }

    /**
     * Hands over the platform AccessibilityNodeInfo held in info.info, so the default delegate
     * fills that same object.
     */
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        delegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }

}

package unnamed;

import android.os.Build;

public final class Dispatcher implements Dispatchable {
    public final TokenSet tokens;

    public Dispatcher() {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 34 and above use ModernTokens; older releases get LEGACY.
        this.tokens = sdkInt >= 34 ? ModernTokens.INSTANCE : ComposeTokens.LEGACY;
        Equality.requireAll(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

    /** ScreenLambda kind 2 hands an item's content here; the body is empty, so nothing happens. */
    public void dispatch(Object content, Object entry) {
    }
}

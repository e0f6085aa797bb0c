package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;

/** Stand-in name for androidx.activity.OnBackPressedDispatcher: register hands it the window's back dispatcher (API 33+). */
public final class BackCallbackRegistrar {
    public final OnBackPressedDispatcher real;

    public BackCallbackRegistrar(OnBackPressedDispatcher real) {
        this.real = real;
    }

    public void register(OnBackInvokedDispatcher dispatcher) {
        real.setOnBackInvokedDispatcher(dispatcher);
    }
}

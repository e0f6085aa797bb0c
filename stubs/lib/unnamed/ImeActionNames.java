package unnamed;

import java.lang.invoke.MethodHandle;

/** Stand-in name for androidx.compose.ui.text.input.ImeAction.toString (the real one, on the packed int). */
public final class ImeActionNames {
    static final MethodHandle TO_STRING = MangledCalls.find(androidx.compose.ui.text.input.ImeAction.class, "toString-impl", String.class, int.class);

    private ImeActionNames() {
    }

    public static String name(int value) {
        return (String) MangledCalls.call(TO_STRING, value);
    }
}

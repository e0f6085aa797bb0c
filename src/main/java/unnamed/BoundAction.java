package unnamed;

import kotlin.jvm.functions.Function0;

/** Reads one value for the watchdog: kind 23 when text last arrived (0 before any), kind 24 whether thinking was seen. */
public final class BoundAction implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public BoundAction(LongRef lastText, byte kind) {
        this.target = lastText;
        this.kind = kind;
    }

    public BoundAction(ChatUiState uiState, byte kind) {
        this.target = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 23) {
            return ((LongRef) target).value;
        }
        return ((ChatUiState) target).thoughtSeen;
    }
}

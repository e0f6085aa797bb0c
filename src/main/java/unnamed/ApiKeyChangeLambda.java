package unnamed;

import kotlin.jvm.functions.Function1;

/** Typing in the API key field: keeps the text; a test result belongs to the old key. */
public final class ApiKeyChangeLambda implements Function1<Object, Object> {
    public final MutableState apiKeyState;
    public final MutableState fetchState;
    public final byte kind;

    public ApiKeyChangeLambda(MutableState apiKeyState, MutableState fetchState, byte kind) {
        this.apiKeyState = apiKeyState;
        this.fetchState = fetchState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        apiKeyState.setValue(text);
        fetchState.setValue(IdleState.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import java.util.Collections;

/** A format chip of the custom provider: kind 1 picks "openai", kind 0 "anthropic"; the fetched list and a test result belong to the old format. */
public final class ApiFormatSelectLambda implements Supplier {
    public final MutableState typeState;
    public final MutableState modelsState;
    public final MutableState fetchState;
    public final byte kind;

    public ApiFormatSelectLambda(MutableState typeState, MutableState modelsState, MutableState fetchState, byte kind) {
        this.typeState = typeState;
        this.modelsState = modelsState;
        this.fetchState = fetchState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        typeState.setValue(kind == 1 ? "openai" : "anthropic");
        modelsState.setValue(Collections.emptyList());
        fetchState.setValue(IdleState.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}

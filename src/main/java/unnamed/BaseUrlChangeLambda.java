package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Collections;

/** Typing in the base URL field: keeps the text; the fetched list and a test result belong to the old URL. */
public final class BaseUrlChangeLambda implements Function1<Object, Object> {
    public final MutableState baseUrlState;
    public final MutableState fetchState;
    public final MutableState modelsState;
    public final byte kind;

    public BaseUrlChangeLambda(MutableState baseUrlState, MutableState fetchState, MutableState modelsState, byte kind) {
        this.baseUrlState = baseUrlState;
        this.fetchState = fetchState;
        this.modelsState = modelsState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        baseUrlState.setValue(text);
        modelsState.setValue(Collections.emptyList());
        fetchState.setValue(IdleState.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Runs as the body of a suspending effect. It returns at once when a key is required but blank.
 * Otherwise it waits 600 ms and then calls fetchModels with the editor's states in silent mode.
 * The wait is a cancellable kotlinx delay, so a run cancelled during the pause never reaches the
 * fetch.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The model editor's LaunchedEffect on provider, key, base URL and format: once the key is given
 * (or the provider needs none), and after a short pause in typing, loads the provider's model
 * list silently. A new key, URL or format restarts it.
 */
public final class ModelFetchEffect implements BinaryOperator {
    public final boolean isLocal;
    public final MutableState modelsState;
    public final MutableState providerState;
    public final MutableState apiKeyState;
    public final MutableState baseUrlState;
    public final ProviderKind kind;
    public final Map headerMap;
    public final CoroutineScopeHolder scope;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState modelNameState;
    public final MutableState inputPriceState;
    public final MutableState outputPriceState;
    public final MutableState fetchState;

    public ModelFetchEffect(boolean isLocal, MutableState modelsState, MutableState providerState, MutableState apiKeyState, MutableState baseUrlState, ProviderKind kind, Map headerMap,
            CoroutineScopeHolder scope, MutableState errorState, MutableState loadingState, MutableState modelNameState, MutableState inputPriceState, MutableState outputPriceState,
            MutableState fetchState, Continuation continuation) {
        this.isLocal = isLocal;
        this.modelsState = modelsState;
        this.providerState = providerState;
        this.apiKeyState = apiKeyState;
        this.baseUrlState = baseUrlState;
        this.kind = kind;
        this.headerMap = headerMap;
        this.scope = scope;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.modelNameState = modelNameState;
        this.inputPriceState = inputPriceState;
        this.outputPriceState = outputPriceState;
        this.fetchState = fetchState;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        // A blank key stops the run only when the current provider's requiresKey is true.
        // Providers without that flag go on to the pause with an empty key.
        if (StringUtils.isBlank((String) apiKeyState.getValue()) && ModelEditorScreenKt.readProvider(providerState).requiresKey) {
            return kotlin.Unit.INSTANCE;
        }
        Continuation completion = (Continuation) continuation;
        // Wraps completion so that fetch runs after the delay, when it suspended and later
        // resumes.
        Continuation<Object> afterPause = FetchModelsTask.resumeThen(completion, result -> fetch());
        Object paused = DelayKt.delay(600L, afterPause);
        // When delay suspends, the marker goes back to the caller and the fetch happens later
        // through afterPause. Otherwise the delay has already finished and fetch runs just below,
        // so on either path the fetch runs once.
        if (paused == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return paused;
        }
        fetch();
        return kotlin.Unit.INSTANCE;
    }

    private void fetch() {
        // The final true selects the silent load. The other arguments pass the captured states
        // through unchanged.
        ModelEditorScreenKt.fetchModels(kind, headerMap, scope, baseUrlState, errorState, loadingState, apiKeyState, isLocal, modelsState, modelNameState, inputPriceState, outputPriceState,
                fetchState, true);
    }
}

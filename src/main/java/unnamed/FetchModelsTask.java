package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The model editor's model-list fetch, launched in the screen's scope: asks the provider for its
 * models off the main thread, then shows them (and the typed model's prices when the list has
 * it), or the provider's error unless silent. The spinner stops either way.
 */
public final class FetchModelsTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProviderKind kind;
    public final String baseUrl;
    public final String apiKey;
    public final Map headers;
    public final MutableState loadingState;
    public final boolean isLocal;
    public final MutableState modelsState;
    public final MutableState baseUrlState;
    public final MutableState modelNameState;
    public final MutableState inputPriceState;
    public final MutableState outputPriceState;
    public final MutableState fetchState;
    public final boolean silent;
    public final MutableState errorState;

    public FetchModelsTask(ProviderKind kind, String baseUrl, String apiKey, Map headers, MutableState loadingState, boolean isLocal, MutableState modelsState, MutableState baseUrlState,
            MutableState modelNameState, MutableState inputPriceState, MutableState outputPriceState, MutableState fetchState, boolean silent, MutableState errorState, Continuation continuation) {
        this.kind = kind;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.headers = headers;
        this.loadingState = loadingState;
        this.isLocal = isLocal;
        this.modelsState = modelsState;
        this.baseUrlState = baseUrlState;
        this.modelNameState = modelNameState;
        this.inputPriceState = inputPriceState;
        this.outputPriceState = outputPriceState;
        this.fetchState = fetchState;
        this.silent = silent;
        this.errorState = errorState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return onIo((Continuation) continuation, () -> {
            try {
                return new LlmProviderClient().listModels(kind, baseUrl, apiKey, headers);
            } catch (Exception e) {
                return e;
            }
        }, this::show);
    }

    private void show(Object result) {
        loadingState.setValue(Boolean.FALSE);
        if (result instanceof Exception) {
            errorState.setValue(silent ? null : ((Exception) result).getMessage());
            return;
        }
        List models = (List) result;
        modelsState.setValue(models);
        errorState.setValue(null);
        for (Object listing : models) {
            if (((RequestParams) listing).id.equals(modelNameState.getValue())) {
                ModelEditorScreenKt.selectModel(modelNameState, inputPriceState, outputPriceState, fetchState, (RequestParams) listing);
            }
        }
    }

    /**
     * The body of a suspend lambda that runs work on Dispatchers.IO and then hands its result to
     * then in the caller's context (withContext(IO) { work() }.let(then)).
     */
    static Object onIo(Continuation completion, kotlin.jvm.functions.Function0<Object> work, java.util.function.Consumer<Object> then) {
        Continuation<Object> after = resumeThen(completion, then);
        Object result = BuildersKt.withContext(Dispatchers.getIO(), (ioScope, c) -> work.invoke(), after);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        then.accept(result);
        return kotlin.Unit.INSTANCE;
    }

    /** The continuation a suspended step resumes: a failure goes on to completion, a result to then before completion ends. */
    static Continuation<Object> resumeThen(Continuation completion, java.util.function.Consumer<Object> then) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable failure) {
                    completion.resumeWith(ResultKt.createFailure(failure));
                    return;
                }
                then.accept(result);
                completion.resumeWith(kotlin.Unit.INSTANCE);
            }
        };
    }
}

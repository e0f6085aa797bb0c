package unnamed;

import java.util.Collections;

/**
 * Tapping a provider tile: switches the editor to that provider with its default base URL and
 * wire format, and clears the model, the fetched list, the error and any test result.
 */
public final class ProviderSelectLambda implements Supplier {
    public final ProviderInfo provider;
    public final MutableState providerState;
    public final MutableState baseUrlState;
    public final MutableState modelsState;
    public final MutableState errorState;
    public final MutableState fetchState;
    public final MutableState modelNameState;
    public final MutableState typeState;

    public ProviderSelectLambda(ProviderInfo provider, MutableState providerState, MutableState baseUrlState, MutableState modelsState, MutableState errorState, MutableState fetchState,
            MutableState modelNameState, MutableState typeState) {
        this.provider = provider;
        this.providerState = providerState;
        this.baseUrlState = baseUrlState;
        this.modelsState = modelsState;
        this.errorState = errorState;
        this.fetchState = fetchState;
        this.modelNameState = modelNameState;
        this.typeState = typeState;
    }

    @Override
    public Object invoke() {
        // Tapping the selected tile again keeps what was typed.
        if (ModelEditorScreenKt.readProvider(providerState) != provider) {
            providerState.setValue(provider);
            baseUrlState.setValue(provider.defaultBaseUrl);
            typeState.setValue(provider.api == ProviderKind.ANTHROPIC ? "anthropic" : "openai");
            modelNameState.setValue("");
            modelsState.setValue(Collections.emptyList());
            errorState.setValue(null);
            fetchState.setValue(IdleState.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Each constructor fills only the fields its button needs, nulls the rest and sets kind, and
 * invoke branches on kind. The picker branch opens the picker and may hand the editor's
 * MutableState holders to fetchModels. The save branch reads the same holders to build a
 * ModelConfig, passes it with the trimmed key to saveModel, then runs onSave. Calling invoke with
 * the wrong constructor's fields would dereference nulls, so the two sets must stay matched to
 * their kind.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;

/**
 * The model editor's two buttons, by constructor: the Model picker (opens the picker and loads
 * the list if there is none yet) and "Save model" (stores the configuration and its key through
 * BuildViewModel.saveModel, then calls onSave).
 */
public final class ScreenActionLambda implements Supplier {
    /**
     * invoke tests only for 0, so any value other than 0 takes the save path.
     */
    public final byte kind;
    // Picker.
    public final MutableState modelsState;
    public final MutableState loadingState;
    public final ProviderKind providerKind;
    public final CoroutineScopeHolder scope;
    public final MutableState errorState;
    public final MutableState fetchState;
    public final MutableState pickerState;
    // Save.
    public final ModelConfig config;
    public final BuildViewModel viewModel;
    public final Supplier onSave;
    public final MutableState providerState;
    public final MutableState streamingState;
    public final MutableState typeState;
    public final MutableState enabledState;
    // Both.
    public final Map headerMap;
    public final boolean isLocal;
    public final MutableState baseUrlState;
    public final MutableState apiKeyState;
    public final MutableState modelNameState;
    public final MutableState inputPriceState;
    public final MutableState outputPriceState;

    /**
     * The picker constructor: the save-only fields config, viewModel, onSave, providerState,
     * streamingState, typeState and enabledState are left null.
     */
    public ScreenActionLambda(MutableState modelsState, MutableState loadingState, ProviderKind providerKind, Map headerMap, CoroutineScopeHolder scope, MutableState baseUrlState,
            MutableState errorState, MutableState apiKeyState, boolean isLocal, MutableState modelNameState, MutableState inputPriceState, MutableState outputPriceState,
            MutableState fetchState, MutableState pickerState) {
        this.kind = 0;
        this.modelsState = modelsState;
        this.loadingState = loadingState;
        this.providerKind = providerKind;
        this.headerMap = headerMap;
        this.scope = scope;
        this.baseUrlState = baseUrlState;
        this.errorState = errorState;
        this.apiKeyState = apiKeyState;
        this.isLocal = isLocal;
        this.modelNameState = modelNameState;
        this.inputPriceState = inputPriceState;
        this.outputPriceState = outputPriceState;
        this.fetchState = fetchState;
        this.pickerState = pickerState;
        this.config = null;
        this.viewModel = null;
        this.onSave = null;
        this.providerState = null;
        this.streamingState = null;
        this.typeState = null;
        this.enabledState = null;
    }

    /** Save: streamingState is the deep-thinking switch and enabledState the streaming switch (as the Advanced section shows them). */
    public ScreenActionLambda(ModelConfig config, boolean isLocal, BuildViewModel viewModel, Map headerMap, Supplier onSave, MutableState baseUrlState, MutableState providerState,
            MutableState modelNameState, MutableState inputPriceState, MutableState outputPriceState, MutableState streamingState, MutableState typeState, MutableState enabledState,
            MutableState apiKeyState) {
        // The save constructor: the picker-only fields modelsState, loadingState, providerKind,
        // scope, errorState, fetchState and pickerState are left null.
        this.kind = 1;
        this.config = config;
        this.isLocal = isLocal;
        this.viewModel = viewModel;
        this.headerMap = headerMap;
        this.onSave = onSave;
        this.baseUrlState = baseUrlState;
        this.providerState = providerState;
        this.modelNameState = modelNameState;
        this.inputPriceState = inputPriceState;
        this.outputPriceState = outputPriceState;
        this.streamingState = streamingState;
        this.typeState = typeState;
        this.enabledState = enabledState;
        this.apiKeyState = apiKeyState;
        this.modelsState = null;
        this.loadingState = null;
        this.providerKind = null;
        this.scope = null;
        this.errorState = null;
        this.fetchState = null;
        this.pickerState = null;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // The picker opens on every tap, whether or not a fetch follows.
            pickerState.setValue(Boolean.TRUE);
            // A fetch starts only when the list is empty and none is loading, so repeated taps
            // don't start parallel requests and a loaded list is reused.
            if (ModelEditorScreenKt.readModels(modelsState).isEmpty() && !(Boolean) loadingState.getValue()) {
                ModelEditorScreenKt.fetchModels(providerKind, headerMap, scope, baseUrlState, errorState, loadingState, apiKeyState, isLocal, modelsState, modelNameState, inputPriceState,
                        outputPriceState, fetchState, false);
            }
            return kotlin.Unit.INSTANCE;
        }
        ProviderInfo provider = ModelEditorScreenKt.readProvider(providerState);
        // Only the custom provider keeps a chosen format; the others speak their catalog kind.
        String apiStyle = "custom".equals(provider.id) ? (String) typeState.getValue() : "";
        // An edited model keeps its id, so the saved config carries the same id as the one opened;
        // a new model, with config null, gets a random UUID.
        ModelConfig model = new ModelConfig(config != null ? config.id : UUID.randomUUID().toString(), provider.id, provider.name, ((String) baseUrlState.getValue()).trim(),
                ModelEditorScreenKt.readModelName(modelNameState).trim(), price(inputPriceState), price(outputPriceState), (Boolean) enabledState.getValue(), apiStyle, headerMap,
                (Boolean) streamingState.getValue());
        // The key is passed to saveModel separately and is not among the ModelConfig's arguments.
        viewModel.saveModel(model, ((String) apiKeyState.getValue()).trim());
        // onSave runs only after saveModel returns, so an exception there skips it.
        onSave.invoke();
        return kotlin.Unit.INSTANCE;
    }

    // A price field as a number; blank or unreadable text counts as 0.
    private static double price(MutableState field) {
        // The text is trimmed first, so " 0.5 " gives 0.5, while "" or "abc" gives 0.0.
        Double value = kotlin.text.StringsKt.toDoubleOrNull(((String) field.getValue()).trim());
        return value != null ? value : 0.0;
    }
}

/*
 * A chip tap passes the editor's name, price and fetch states to ModelEditorScreenKt.selectModel,
 * together with a RequestParams built from this chip's single model id.
 */
package unnamed;

/** A suggested-model chip: picks that model id (prices from the price table). */
public final class SuggestionChipLambda implements Supplier {
    public final String model;
    public final MutableState modelNameState;
    public final MutableState inputPriceState;
    public final MutableState outputPriceState;
    public final MutableState fetchState;
    public final byte kind;

    public SuggestionChipLambda(String model, MutableState modelNameState, MutableState inputPriceState, MutableState outputPriceState, MutableState fetchState, byte kind) {
        this.model = model;
        this.modelNameState = modelNameState;
        this.inputPriceState = inputPriceState;
        this.outputPriceState = outputPriceState;
        this.fetchState = fetchState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The model id fills both of the first two RequestParams values, with 0 and null for the
        // remaining three.
        ModelEditorScreenKt.selectModel(modelNameState, inputPriceState, outputPriceState, fetchState, new RequestParams(model, model, 0, null, null));
        return kotlin.Unit.INSTANCE;
    }
}

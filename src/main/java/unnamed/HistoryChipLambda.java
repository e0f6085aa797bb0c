/*
 * Handles a tap on a recent-model chip by giving ModelEditorScreenKt.selectModel a listing for
 * that model, so the editor's model name, prices and fetch state are set as on a pick from the
 * fetched list.
 */
package unnamed;

import java.util.List;

/** A recent-model chip: picks that model, with its listing's prices when the fetched list has it. */
public final class HistoryChipLambda implements Supplier {
    public final String model;
    public final MutableState modelsState;
    public final MutableState modelNameState;
    public final MutableState inputPriceState;
    public final MutableState outputPriceState;
    public final MutableState fetchState;

    public HistoryChipLambda(String model, MutableState modelsState, MutableState modelNameState, MutableState inputPriceState, MutableState outputPriceState, MutableState fetchState) {
        this.model = model;
        this.modelsState = modelsState;
        this.modelNameState = modelNameState;
        this.inputPriceState = inputPriceState;
        this.outputPriceState = outputPriceState;
        this.fetchState = fetchState;
    }

    @Override
    public Object invoke() {
        // Used when the fetched list lacks the model: id and name are both the model string, with
        // 0 and nulls for the other fields.
        RequestParams listing = new RequestParams(model, model, 0, null, null);
        // The loop has no break, so if two rows share the id the last one is used.
        for (Object row : (List) modelsState.getValue()) {
            if (((RequestParams) row).id.equals(model)) {
                listing = (RequestParams) row;
            }
        }
        ModelEditorScreenKt.selectModel(modelNameState, inputPriceState, outputPriceState, fetchState, listing);
        return kotlin.Unit.INSTANCE;
    }
}

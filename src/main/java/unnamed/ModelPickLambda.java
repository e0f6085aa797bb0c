/*
 * Acts as the click callback for one listing in the model picker. selectModel fills the model
 * name, price and fetch states from the listing, then the picker is hidden.
 */
package unnamed;

/** A row of the model picker: picks that listing and closes the picker. */
public final class ModelPickLambda implements Callback {
    public final MutableState modelNameState;
    public final MutableState inputPriceState;
    public final MutableState outputPriceState;
    public final MutableState fetchState;
    public final MutableState pickerState;

    public ModelPickLambda(MutableState modelNameState, MutableState inputPriceState, MutableState outputPriceState, MutableState fetchState, MutableState pickerState) {
        this.modelNameState = modelNameState;
        this.inputPriceState = inputPriceState;
        this.outputPriceState = outputPriceState;
        this.fetchState = fetchState;
        this.pickerState = pickerState;
    }

    @Override
    public Object apply(Object listing) {
        // The argument must be a RequestParams. Any other type throws ClassCastException here, so
        // the picker stays open.
        ModelEditorScreenKt.selectModel(modelNameState, inputPriceState, outputPriceState, fetchState, (RequestParams) listing);
        pickerState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}

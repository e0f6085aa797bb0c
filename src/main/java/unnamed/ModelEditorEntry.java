package unnamed;

/**
 * The model editor's screen: the model to edit (null adds one) and whether it is onboarding's
 * second step. Built as Kotlin builds a class with default arguments: mask bit 2 means onboarding
 * took its default (false), so (null, 1) is onboarding and (null, 3) adds a model from settings.
 */
public final class ModelEditorEntry extends Screen {
    public final String modelId;
    public final boolean onboarding;

    public ModelEditorEntry(String modelId, int mask) {
        this.modelId = modelId;
        this.onboarding = (mask & 2) == 0;
    }
}

package unnamed;

import java.util.ArrayList;

/** A free build's plan: the model it starts with, its request settings, and the hops to fall back to. */
public final class FreeModelPlan {
    public final String primary;
    public final ModelConfig config;
    public final ArrayList fallbacks;

    public FreeModelPlan(String primary, ModelConfig config, ArrayList fallbacks) {
        this.primary = primary;
        this.config = config;
        this.fallbacks = fallbacks;
    }

    public final String primaryModel() {
        return primary;
    }
}

package unnamed;

import java.util.ArrayList;

/** A free build's plan: the model it starts with, its request settings, and the hops to fall back to. */
public final class FreeModelPlan {
    public final String primary;
    public final ChatState config;
    public final ArrayList fallbacks;
    // The failed requests of this build, oldest first, as (model, error).
    public final ArrayList failures = new ArrayList();
    // The hop in use, and how often it was tried again.
    public int hop;
    public int retries;

    public FreeModelPlan(String primary, ChatState config, ArrayList fallbacks) {
        this.primary = primary;
        this.config = config;
        this.fallbacks = fallbacks;
    }

    public final String primaryModel() {
        return primary;
    }

    public final FreeModelHop currentHop() {
        return (FreeModelHop) fallbacks.get(hop);
    }

    /** The request for the hop in use: the plan's settings with that hop's model. */
    public final ChatState baseRequest() {
        return ChatState.copy$default(config, currentHop().model, null, false, null, 0x7ff7);
    }

    /**
     * What a failed request leads to: one more try on the same model (without tools after a loop or a
     * faked tool call), then the next model of the plan, then giving up.
     */
    public final Object decide(ProviderException error) {
        failures.add(new Pair(currentHop().model, error));
        String detail = error.details;
        if (retries < 1 && ("loop".equals(detail) || "think-loop".equals(detail) || "fake-tool".equals(detail))) {
            retries++;
            return new RetryDecision("nudge", 500L);
        }
        if (retries < 1 && error.retryable) {
            retries++;
            if (error.statusCode == 408) {
                return new RetryDecision("slow", 1000L);
            }
            return new RetryDecision("busy", Math.min(Math.max(error.retryAfterSeconds * 1000L, 2000L), 10000L));
        }
        if (hop + 1 < fallbacks.size()) {
            hop++;
            retries = 0;
            return new SwitchDecision(currentHop());
        }
        return GiveUpDecision.INSTANCE;
    }
}

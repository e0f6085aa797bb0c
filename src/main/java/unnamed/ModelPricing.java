package unnamed;

import java.util.Map;

public abstract class ModelPricing {
    public static final Map PRICES;

    public static ValuePair scalePrices(Double inputPrice, Double outputPrice) {
        if (inputPrice != null && outputPrice != null) {
            // Zero prices are accepted; a null or negative price in either argument gives null.
            if (!(inputPrice < 0.0D) && !(outputPrice < 0.0D)) {
                // Both prices are multiplied by the same factor, e.g. 3.0 and 15.0 become 264.0
                // and 1320.0.
                Double scaledInput = inputPrice * 88.0D;
                Double scaledOutput = outputPrice * 88.0D;
                return new ValuePair(scaledInput, scaledOutput);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    static {
        // Each model name maps to a pair of prices; two names share the same pair.
        PRICES = CapacityUtils.mapOf(new ValuePair[]{new ValuePair("claude-opus", new ValuePair(5.0D, 25.0D)), new ValuePair("claude-sonnet", new ValuePair(3.0D, 15.0D)), new ValuePair("claude-haiku", new ValuePair(1.0D, 5.0D)), new ValuePair("gpt-5-mini", new ValuePair(0.25D, 2.0D)), new ValuePair("gpt-5", new ValuePair(1.25D, 10.0D)), new ValuePair("gpt-4.1", new ValuePair(2.0D, 8.0D)), new ValuePair("gpt-4o", new ValuePair(2.5D, 10.0D)), new ValuePair("gemini-2.5-pro", new ValuePair(1.25D, 10.0D)), new ValuePair("gemini-2.5-flash", new ValuePair(0.3D, 2.5D)), new ValuePair("deepseek-chat", new ValuePair(0.28D, 0.42D)), new ValuePair("deepseek-reasoner", new ValuePair(0.28D, 0.42D)), new ValuePair("kimi-k2", new ValuePair(1.0D, 3.0D)), new ValuePair("gpt-oss-120b", new ValuePair(0.15D, 0.6D)), new ValuePair("grok-code-fast", new ValuePair(0.2D, 1.5D)), new ValuePair("grok-4", new ValuePair(3.0D, 15.0D)), new ValuePair("devstral", new ValuePair(0.4D, 2.0D)), new ValuePair("mistral-large", new ValuePair(2.0D, 6.0D)), new ValuePair("qwen3-coder", new ValuePair(0.3D, 1.2D))});
    }
}

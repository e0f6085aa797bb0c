/*
 * Holds a fixed table of model names mapped to pairs of prices. It also provides a helper that
 * multiplies a price pair by a constant factor. The helper rejects incomplete or negative input by
 * returning null.
 */
package unnamed;

import java.util.Map;

public abstract class ModelPricing {
    public static final Map PRICES;

    /**
     * Returns null if either price is null or below zero; zero is accepted. Example: 3.0 and 15.0
     * become 264.0 and 1320.0.
     */
    public static Pair scalePrices(Double inputPrice, Double outputPrice) {
        if (inputPrice != null && outputPrice != null) {
            if (!(inputPrice < 0.0D) && !(outputPrice < 0.0D)) {
                Double scaledInput = inputPrice * 88.0D;
                Double scaledOutput = outputPrice * 88.0D;
                return new Pair(scaledInput, scaledOutput);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    static {
        // Each entry pairs a model name string with a Pair of two doubles, built once when the
        // class loads.
        PRICES = CapacityUtils.mapOf(new Pair[]{new Pair("claude-opus", new Pair(5.0D, 25.0D)), new Pair("claude-sonnet", new Pair(3.0D, 15.0D)), new Pair("claude-haiku", new Pair(1.0D, 5.0D)), new Pair("gpt-5-mini", new Pair(0.25D, 2.0D)), new Pair("gpt-5", new Pair(1.25D, 10.0D)), new Pair("gpt-4.1", new Pair(2.0D, 8.0D)), new Pair("gpt-4o", new Pair(2.5D, 10.0D)), new Pair("gemini-2.5-pro", new Pair(1.25D, 10.0D)), new Pair("gemini-2.5-flash", new Pair(0.3D, 2.5D)), new Pair("deepseek-chat", new Pair(0.28D, 0.42D)), new Pair("deepseek-reasoner", new Pair(0.28D, 0.42D)), new Pair("kimi-k2", new Pair(1.0D, 3.0D)), new Pair("gpt-oss-120b", new Pair(0.15D, 0.6D)), new Pair("grok-code-fast", new Pair(0.2D, 1.5D)), new Pair("grok-4", new Pair(3.0D, 15.0D)), new Pair("devstral", new Pair(0.4D, 2.0D)), new Pair("mistral-large", new Pair(2.0D, 6.0D)), new Pair("qwen3-coder", new Pair(0.3D, 1.2D))});
    }
}

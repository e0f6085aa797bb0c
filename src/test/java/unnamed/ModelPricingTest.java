/*
 * Checks how ModelPricing scales a listing's two prices and how the PRICES table is looked up by
 * the first key that occurs in a model id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

/** The price table as ModelEditorScreenKt.selectModel reads it: a listing's own prices, else the first table key in the id. */
public class ModelPricingTest {

    @Test public void listingPricesAreScaledOrRefused() {
        // Both prices are multiplied by 88: 3.0 gives 264.0 and 15.0 gives 1320.0. Zero stays
        // zero, and a null or negative price makes the whole pair null.
        Pair prices = ModelPricing.scalePrices(3.0, 15.0);
        assertEquals(264.0, (Double) prices.first, 0);
        assertEquals(1320.0, (Double) prices.second, 0);
        assertEquals(0.0, (Double) ModelPricing.scalePrices(0.0, 0.0).first, 0);
        assertNull(ModelPricing.scalePrices(null, 1.0));
        assertNull(ModelPricing.scalePrices(1.0, -1.0));
    }

    @Test public void theFirstTableKeyInTheIdGivesThePrices() {
        // This id contains both gpt-5-mini and gpt-5, so the result shows gpt-5-mini comes earlier
        // in the table's order.
        assertEquals("gpt-5-mini", firstKeyIn("openai/gpt-5-mini-2025"));
        assertEquals("gpt-5", firstKeyIn("openai/gpt-5"));
        assertEquals("claude-sonnet", firstKeyIn("anthropic/claude-sonnet-4.5"));
        assertNull(firstKeyIn("meta/llama-4"));
        Pair sonnet = (Pair) ModelPricing.PRICES.get("claude-sonnet");
        assertEquals(3.0, ((Number) sonnet.first).doubleValue(), 0);
        assertEquals(15.0, ((Number) sonnet.second).doubleValue(), 0);
    }

    /**
     * Substring match in PRICES' own iteration order, returning the first hit or null.
     */
    private static String firstKeyIn(String id) {
        for (Object entry : ModelPricing.PRICES.entrySet()) {
            String key = (String) ((Map.Entry) entry).getKey();
            if (id.contains(key)) return key;
        }
        return null;
    }
}

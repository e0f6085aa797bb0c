package unnamed;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model configuration, kept in the "models" pref as toJson gives it: the provider, a display
 * name, base URL, model id, prices per 1M tokens, streaming, API style ("openai", "anthropic",
 * "gemini", or "" for the provider's own), extra headers and deep thinking. The key is kept apart,
 * in the KeyVault under the same id.
 */
public final class ModelConfig {
    public final String id;
    public final String providerId;
    public final String name;
    public final String baseUrl;
    public final String modelId;
    public final double inputPrice;
    public final double outputPrice;
    public final boolean streaming;
    public final String apiStyle;
    public final Map headers;
    public final boolean reasoning;

    public ModelConfig(String id, String providerId, String name, String baseUrl, String modelId, double inputPrice, double outputPrice,
            boolean streaming, String apiStyle, Map headers, boolean reasoning) {
        this.id = id;
        this.providerId = providerId;
        this.name = name;
        this.baseUrl = baseUrl;
        this.modelId = modelId;
        this.inputPrice = inputPrice;
        this.outputPrice = outputPrice;
        this.streaming = streaming;
        this.apiStyle = apiStyle;
        this.headers = headers;
        this.reasoning = reasoning;
    }

    /**
     * The copy seedDefaultModel makes of the built-in model: another model id and streaming.
     * defaults is the Kotlin default-argument mask of that call.
     */
    public static ModelConfig copy(ModelConfig model, String modelId, boolean streaming, int defaults) {
        return new ModelConfig(model.id, model.providerId, model.name, model.baseUrl, modelId, model.inputPrice, model.outputPrice, streaming,
                model.apiStyle, model.headers, model.reasoning);
    }

    // The built-in Plinth AI model.
    public final boolean isFree() {
        return "free".equals(providerId);
    }

    // The built-in model has no key of its own, so the key list leaves it out.
    public final boolean isHidden() {
        return isFree();
    }

    public final JSONObject toJson() {
        try {
            return new JSONObject().put("id", id).put("provider", providerId).put("name", name).put("baseUrl", baseUrl).put("model", modelId)
                    .put("inputPrice", inputPrice).put("outputPrice", outputPrice).put("streaming", streaming).put("apiStyle", apiStyle)
                    .put("headers", MapJson.toJson(headers)).put("reasoning", reasoning);
        } catch (JSONException e) {
            // Only a price that is NaN or infinite gets here.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ModelConfig)) {
            return false;
        }
        ModelConfig model = (ModelConfig) other;
        return id.equals(model.id) && Objects.equals(providerId, model.providerId) && Objects.equals(name, model.name)
                && Objects.equals(baseUrl, model.baseUrl) && Objects.equals(modelId, model.modelId) && inputPrice == model.inputPrice
                && outputPrice == model.outputPrice && streaming == model.streaming && Objects.equals(apiStyle, model.apiStyle)
                && Objects.equals(headers, model.headers) && reasoning == model.reasoning;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, providerId, name, baseUrl, modelId, inputPrice, outputPrice, streaming, apiStyle, headers, reasoning);
    }
}

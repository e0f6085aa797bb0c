package unnamed;

import java.util.List;

/**
 * A provider the model editor offers: its id, name, short tag label and icon, wire format, default
 * base URL, output cap (null: the client's own), key field hint, whether it needs a key, model ids
 * to suggest, and whether its deep-thinking switch can be sent.
 */
public final class ProviderInfo {
    public final String id;
    public final String name;
    public final String label;
    public final String icon;
    public final ProviderKind api;
    public final String defaultBaseUrl;
    public final Integer defaultMaxTokens;
    public final String keyHint;
    public final boolean requiresKey;
    public final List suggestedModels;
    public final boolean supportsReasoning;

    public ProviderInfo(String id, String name, String label, String icon, ProviderKind api, String defaultBaseUrl, Integer defaultMaxTokens,
            String keyHint, boolean requiresKey, List suggestedModels, boolean supportsReasoning) {
        this.id = id;
        this.name = name;
        this.label = label;
        this.icon = icon;
        this.api = api;
        this.defaultBaseUrl = defaultBaseUrl;
        this.defaultMaxTokens = defaultMaxTokens;
        this.keyHint = keyHint;
        this.requiresKey = requiresKey;
        this.suggestedModels = suggestedModels;
        this.supportsReasoning = supportsReasoning;
    }
}

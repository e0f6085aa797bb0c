package unnamed;

import java.util.Arrays;
import java.util.List;

/** The providers the model editor shows, in grid order. */
public abstract class ProviderCatalog {
    public static final List providers = Arrays.asList(
            new ProviderInfo("anthropic", "Anthropic", "An", "Sparkles", ProviderKind.ANTHROPIC, "https://api.anthropic.com/v1", null,
                    "sk-ant-…", true, Arrays.asList("claude-sonnet-4-5", "claude-haiku-4-5"), true),
            new ProviderInfo("openai", "OpenAI", "Oa", "Bot", ProviderKind.OPENAI_COMPAT, "https://api.openai.com/v1", null, "sk-…", true,
                    Arrays.asList("gpt-5", "gpt-5-mini", "gpt-4.1"), false),
            new ProviderInfo("gemini", "Google Gemini", "Ge", "Gem", ProviderKind.GEMINI, "https://generativelanguage.googleapis.com/v1beta",
                    null, "AIza…", true, Arrays.asList("gemini-2.5-flash", "gemini-2.5-pro"), true),
            new ProviderInfo("openrouter", "OpenRouter", "OR", "Route", ProviderKind.OPENAI_COMPAT, "https://openrouter.ai/api/v1", null,
                    "sk-or-…", true, Arrays.asList("anthropic/claude-sonnet-4.5", "google/gemini-2.5-flash", "openai/gpt-5-mini"), true),
            new ProviderInfo("groq", "Groq", "Gq", "Zap", ProviderKind.OPENAI_COMPAT, "https://api.groq.com/openai/v1", null, "gsk_…", true,
                    Arrays.asList("openai/gpt-oss-120b", "llama-3.3-70b-versatile"), false),
            new ProviderInfo("deepseek", "DeepSeek", "DS", "Fish", ProviderKind.OPENAI_COMPAT, "https://api.deepseek.com/v1", null, "sk-…",
                    true, Arrays.asList("deepseek-chat", "deepseek-reasoner"), false),
            new ProviderInfo("mistral", "Mistral", "Mi", "Wind", ProviderKind.OPENAI_COMPAT, "https://api.mistral.ai/v1", null, "Your Mistral key",
                    true, Arrays.asList("mistral-large-latest", "codestral-latest"), false),
            new ProviderInfo("xai", "xAI", "xA", "Orbit", ProviderKind.OPENAI_COMPAT, "https://api.x.ai/v1", null, "xai-…", true,
                    Arrays.asList("grok-4", "grok-code-fast-1"), false),
            new ProviderInfo("together", "Together AI", "To", "Users", ProviderKind.OPENAI_COMPAT, "https://api.together.xyz/v1", null,
                    "Your Together key", true, Arrays.asList("Qwen/Qwen3-Coder-480B-A35B-Instruct-FP8", "deepseek-ai/DeepSeek-V3"), false),
            new ProviderInfo("cerebras", "Cerebras", "Ce", "Cpu", ProviderKind.OPENAI_COMPAT, "https://api.cerebras.ai/v1", null, "csk-…", true,
                    Arrays.asList("gpt-oss-120b", "qwen-3-coder-480b"), false),
            new ProviderInfo("ollama", "Ollama", "Ol", "Server", ProviderKind.OPENAI_COMPAT, "", null, "Not needed", false,
                    Arrays.asList("qwen2.5-coder", "llama3.2"), false),
            new ProviderInfo("custom", "Custom", "+", "Settings2", ProviderKind.OPENAI_COMPAT, "", null, "Optional", false,
                    Arrays.asList(), false));

    // Unknown ids (the built-in model's "free") get OpenRouter, the editor's default provider.
    public static ProviderInfo findProvider(String id) {
        ProviderInfo fallback = null;
        for (Object provider : providers) {
            if (((ProviderInfo) provider).id.equals(id)) {
                return (ProviderInfo) provider;
            }
            if (((ProviderInfo) provider).id.equals("openrouter")) {
                fallback = (ProviderInfo) provider;
            }
        }
        return fallback;
    }

    // Providers on the user's own machine or endpoint: the editor asks for their base URL.
    public static boolean isLocalProvider(String id) {
        return id.equals("ollama") || id.equals("custom");
    }
}

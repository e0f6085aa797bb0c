package unnamed;

/** The system prompt (asset engine/system_prompt.md), read once by the first send and kept. */
public final class PromptCache {
    public static String systemPrompt;

    private PromptCache() {
    }
}

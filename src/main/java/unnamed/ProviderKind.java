package unnamed;

/** The wire format a provider speaks. LlmProviderClient dispatches on the ordinal, so the order stays. */
public enum ProviderKind {
    OPENAI_COMPAT,
    ANTHROPIC,
    GEMINI
}

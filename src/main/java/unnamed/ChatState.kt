package unnamed

/**
 * One request's settings: provider, endpoint, key, model, limits, streaming, tools and the watchdog timeouts.
 * A Kotlin data class, since ChatTurnCoroutine copies it with named arguments (tools, stream).
 */
data class ChatState(
    @JvmField val provider: ProviderKind,
    @JvmField val baseUrl: String,
    @JvmField val apiKey: String?,
    @JvmField val model: String,
    @JvmField val deepThinking: Boolean,
    @JvmField val maxTokens: Int?,
    @JvmField val extraHeaders: Map<*, *>,
    @JvmField val temperature: Number?,
    @JvmField val stream: Boolean,
    @JvmField val includeUsage: Boolean,
    @JvmField val firstByteTimeoutMs: Long,
    @JvmField val totalTimeoutMs: Long,
    @JvmField val tools: List<Any?>,
    @JvmField val idleTimeoutMs: Long,
    @JvmField val thinkingTimeoutMs: Long
) {
    /** The request BuildViewModel.sendPrompt makes from a model: no tools and no watchdog timeouts yet. */
    constructor(
        provider: ProviderKind, baseUrl: String, apiKey: String?, model: String, deepThinking: Boolean, maxTokens: Int?,
        stream: Boolean, extraHeaders: Map<*, *>, temperature: Number?, includeUsage: Boolean
    ) : this(provider, baseUrl, apiKey, model, deepThinking, maxTokens, extraHeaders, temperature, stream, includeUsage, 0L, 0L, emptyList(), 0L, 0L)

    companion object {
        /**
         * copy() with a mask: a set bit keeps this state's value for that field (model is bit 3, maxTokens bit 5, stream
         * bit 8, tools bit 12); a clear bit takes the argument.
         */
        @JvmStatic
        fun `copy$default`(state: ChatState, model: String?, maxTokens: Int?, stream: Boolean, tools: List<Any?>?, mask: Int): ChatState =
            state.copy(
                model = if (mask and 8 != 0) state.model else model!!,
                maxTokens = if (mask and 0x20 != 0) state.maxTokens else maxTokens,
                stream = if (mask and 0x100 != 0) state.stream else stream,
                tools = if (mask and 0x1000 != 0) state.tools else tools!!
            )
    }
}

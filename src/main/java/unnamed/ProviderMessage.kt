package unnamed

/**
 * A message as sent to the provider: role, text, images (bare base64 JPEG), the assistant's tool calls, a tool reply's
 * call id. Kotlin, since ChatTurnCoroutine builds it with named arguments.
 */
class ProviderMessage(
    @JvmField val role: String,
    @JvmField val text: String,
    @JvmField val images: List<String> = emptyList(),
    @JvmField val toolCalls: List<ToolCall> = emptyList(),
    @JvmField val toolCallId: String? = null
) {
    /** Mask bits 4, 8 and 16 give images, toolCalls and toolCallId their defaults (empty, empty, null). */
    constructor(role: String, text: String, images: List<String>?, toolCalls: List<ToolCall>?, toolCallId: String?, mask: Int) : this(
        role, text,
        if (mask and 4 != 0) emptyList() else images!!,
        if (mask and 8 != 0) emptyList() else toolCalls!!,
        if (mask and 16 != 0) null else toolCallId
    )
}

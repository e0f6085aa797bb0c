package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** A message as sent to the provider: role, text, images (bare base64 JPEG), the assistant's tool calls, a tool reply's call id. */
public final class ChatMessage3 {
    public final String role;
    public final String text;
    public final List images;
    public final List toolCalls;
    public final String toolCallId;

    /** Mask bits 4, 8 and 16 give images, toolCalls and toolCallId their defaults (empty, empty, null). */
    public ChatMessage3(String role, String text, List images, List toolCalls, String toolCallId, int mask) {
        this.role = role;
        this.text = text;
        this.images = (mask & 4) != 0 ? CollectionsKt.emptyList() : images;
        this.toolCalls = (mask & 8) != 0 ? CollectionsKt.emptyList() : toolCalls;
        this.toolCallId = (mask & 16) != 0 ? null : toolCallId;
    }
}

package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * One chat entry: a user prompt, an assistant reply (plan, steps, summary, tokens, cost, error,
 * chat answer, requested keys) or a system note. chat.json keeps it in this order.
 */
public final class ChatLogEntry {
    public final long timestamp;
    public final MessageRole role;
    public final String text;
    public final String plan;
    public final List steps;
    public final String summary;
    public final int promptTokens;
    public final int completionTokens;
    public final double cost;
    public final int durationSeconds;
    // The version the reply saved (its time), 0 when it built nothing.
    public final long builtAt;
    public final boolean hasImage;
    public final boolean auto;
    public final String errorText;
    // The model that answered, e.g. "Plinth AI".
    public final String modelName;
    public final String errorCode;
    public final String chatReply;
    public final List secrets;

    public ChatLogEntry(long timestamp, MessageRole role, String text, String plan, List steps, String summary, int promptTokens,
            int completionTokens, double cost, int durationSeconds, long builtAt, boolean hasImage, boolean auto, String errorText,
            String modelName, String errorCode, String chatReply, List secrets) {
        this.timestamp = timestamp;
        this.role = role;
        this.text = text;
        this.plan = plan;
        this.steps = steps;
        this.summary = summary;
        this.promptTokens = promptTokens;
        this.completionTokens = completionTokens;
        this.cost = cost;
        this.durationSeconds = durationSeconds;
        this.builtAt = builtAt;
        this.hasImage = hasImage;
        this.auto = auto;
        this.errorText = errorText;
        this.modelName = modelName;
        this.errorCode = errorCode;
        this.chatReply = chatReply;
        this.secrets = secrets;
    }

    // defaults is the Kotlin default-argument mask: bit 4 leaves the steps and bit 17 the secrets empty.
    public ChatLogEntry(long timestamp, MessageRole role, String text, String plan, List steps, String summary, int promptTokens,
            int completionTokens, double cost, int durationSeconds, long builtAt, boolean hasImage, boolean auto, String errorText,
            String modelName, String errorCode, String chatReply, List secrets, int defaults) {
        this(timestamp, role, text, plan, (defaults & 16) != 0 ? CollectionsKt.emptyList() : steps, summary, promptTokens, completionTokens,
                cost, durationSeconds, builtAt, hasImage, auto, errorText, modelName, errorCode, chatReply,
                (defaults & 131072) != 0 ? CollectionsKt.emptyList() : secrets);
    }
}

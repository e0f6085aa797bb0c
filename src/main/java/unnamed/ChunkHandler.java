package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The turn's reply listener. Each piece of text goes to the raw reply, the streamed-character count
 * and the block parser in use; thinking is kept apart and shows as "Thinking…" at most once a second.
 * Called on the request's thread.
 */
public final class ChunkHandler implements ReplyListener {
    public final FreeModelPlan freePlan;
    public final StringBuilder replyText;
    public final ObjectRef parser;
    public final IntRef streamedChars;
    public final LongRef lastThinking;
    public final BuildViewModel viewModel;
    public final StringBuilder thinking;
    public final LongRef firstText;
    public final ArrayList steps;

    public ChunkHandler(FreeModelPlan freePlan, StringBuilder replyText, ObjectRef parser, IntRef streamedChars, LongRef lastThinking,
            BuildViewModel viewModel, StringBuilder thinking, LongRef firstText, ArrayList steps) {
        this.freePlan = freePlan;
        this.replyText = replyText;
        this.parser = parser;
        this.streamedChars = streamedChars;
        this.lastThinking = lastThinking;
        this.viewModel = viewModel;
        this.thinking = thinking;
        this.firstText = firstText;
        this.steps = steps;
    }

    @Override
    public final void onText(String text) {
        if (firstText.element == 0L) {
            firstText.element = System.currentTimeMillis();
        }
        replyText.append(text);
        streamedChars.element += text.length();
        StreamBlockParser blocks = (StreamBlockParser) parser.element;
        blocks.pendingText.append(text);
        blocks.drainBuffer(false);
    }

    @Override
    public final void onThinking(String text) {
        thinking.append(text);
        long now = System.currentTimeMillis();
        if (now - lastThinking.element >= 1000L) {
            lastThinking.element = now;
            viewModel.mainHandler.post(new TaskRunnable(viewModel, steps, (byte) 6));
        }
    }
}

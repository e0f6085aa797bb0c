/*
 * Renders one chat entry with Compose. A user prompt goes into a bubble at the end edge and
 * returns early. Any other entry becomes a start-aligned column that draws its optional fields in
 * a fixed order: system text, plan, steps with links, answer, keys, error and footer. A remembered
 * boolean decides whether the report form shows under the column: the footer's Report link sets it
 * and the form's dismiss callback clears it. has() guards every optional text field, and column()
 * wraps each content lambda in a Column.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.Locale;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

/** The chat message row (RenderLambda kind 1). */
public final class ChatMessageRow {
    private ChatMessageRow() {
    }

    /**
     * One chat entry: a prompt in a bubble at the end; or a reply with its plan, file steps (with
     * their source links), answer or summary, the keys it asks for, an error with "Try again" (past
     * the free limit, "Use your own key"), and a footer with its tokens, cost, time and model and
     * "Report"; or Plinth's own note (a system message), its text alone. compact leaves the footer out.
     */
    public static void chatMessage(BuildViewModel viewModel, ChatLogEntry message, boolean compact, Composer composer, int changed) {
        ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME);
        if (message.role == MessageRole.USER) {
            // Each branch opens its own replace group with its own key, so a prompt's slots and a
            // reply's slots are never reused for each other.
            composer.startReplaceGroup(-1711510001);
            column(Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 0.0F, 6.0F), androidx.compose.ui.Alignment.Companion.getEnd(), -1711510002, (scope, c, ch) -> {
                // The clip comes before the background so the fill follows the 14dp rounded
                // corners. The padding comes after it, so the 12 and 9 spacing sits inside the
                // fill.
                Modifier bubble = Equality.paddingSymmetric(Equality.backgroundShape(ShapeUtils.clip(ModifierFactory.empty(), RoundedShapes.rounded(14.0F)), theme.surfaceMuted,
                        ShapeUtils.RECTANGLE), 12.0F, 9.0F);
                TextKit.text(message.text, bubble, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, (Composer) c, 0, 0, 131064);
                return kotlin.Unit.INSTANCE;
            }, composer);
            // The early return must close the group itself, because the end call at the bottom
            // only runs for replies and system notes.
            composer.end(false);
            return;
        }
        composer.startReplaceGroup(-1711510003);
        Object remembered = composer.rememberedValue();
        // EMPTY is only seen on the first composition at this spot. The new state is stored so
        // later recompositions read the same instance instead of resetting it to false.
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState reporting = (MutableState) remembered;
        column(Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 0.0F, 6.0F), androidx.compose.ui.Alignment.Companion.getStart(), -1711510004, (scope, c, ch) -> {
            Composer inner = (Composer) c;
            // A system note draws its text here. The rest of the block still runs, but has() and
            // the empty lists skip the other parts, and the role check below drops the footer.
            if (message.role == MessageRole.SYSTEM) {
                TextKit.text(message.text, null, theme.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, inner, 0, 0, 131066);
            }
            if (has(message.plan)) {
                TextKit.text(message.plan, null, theme.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, inner, 0, 0, 131066);
            }
            for (Object item : message.steps) {
                BuildStep step = (BuildStep) item;
                // For example, detail "Added", label "index.html" and 40 lines give "Added
                // index.html · 40 lines". A step with 0 lines gets no suffix.
                String line = step.detail + " " + step.label + (step.lines > 0 ? " \u00b7 " + step.lines + " lines" : "");
                TextKit.text(line, null, step.done ? theme.textSecondary : theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.small, inner, 0, 0, 131066);
                for (Object link : step.links) {
                    StepLink source = (StepLink) link;
                    Supplier open = new Supplier() {
                        @Override
                        public Object invoke() {
                            viewModel.openUrl(source.url);
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                    // Each source title becomes an accent-coloured link that passes its URL to
                    // viewModel.openUrl when tapped.
                    TextKit.text(source.title, Layouts.clickable(ModifierFactory.empty(), false, null, open, 15), theme.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            Typography.small, inner, 0, 0, 131064);
                }
            }
            // When both have text, chatReply wins over the summary.
            String answer = has(message.chatReply) ? message.chatReply : message.summary;
            if (has(answer)) {
                // The answer is markdown: LambdaContent kind 0 draws its blocks.
                new LambdaContent(answer, theme, (byte) 0).invoke(inner, 0);
            }
            for (Object secret : message.secrets) {
                FeedbackScreens.showApiKeySection(viewModel, (KeyInput) secret, inner, 0);
            }
            if (has(message.errorText)) {
                inner.startReplaceGroup(-1711510005);
                TextKit.text(message.errorText, null, theme.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, inner, 0, 0, 131066);
                // Calling equals on the literal means a null errorCode takes the "Try again"
                // branch instead of throwing.
                if ("free_cap".equals(message.errorCode)) {
                    // The free limit's call to action: add a model with one's own key.
                    ResourceUtils.button(new ActionHandler(viewModel, (byte) 1), null, false, null, null, null, (Function3) (buttonScope, buttonArg, buttonChanged) -> {
                        new InfoDialogContent(theme, (byte) 5).invoke(buttonArg, 0);
                        new InfoDialogContent(theme, (byte) 4).invoke(buttonArg, 0);
                        return kotlin.Unit.INSTANCE;
                    }, inner, 0, 510);
                } else {
                    UiComponents.variantButton("Try again", new ActionHandler(viewModel, (byte) 2), null, ButtonVariant.GHOST, "RefreshCw", null, false, 40.0F, false, inner, 0, 0x164);
                }
                inner.end(false);
            }
            // With compact set, or for a system note, neither the usage footer nor the Report link
            // appears.
            if (!compact && message.role != MessageRole.SYSTEM) {
                // Locale.US keeps '.' as the decimal separator. For example, 1200 in, 350 out,
                // cost 0.456, 12s and model "Plinth AI" give "1200 in · 350 out · ₹0.46 · 12s ·
                // via Plinth AI".
                String footer = String.format(Locale.US, "%d in \u00b7 %d out \u00b7 \u20b9%.2f \u00b7 %ds", message.promptTokens, message.completionTokens, message.cost,
                        message.durationSeconds) + (!has(message.modelName) ? "" : " \u00b7 via " + message.modelName);
                TextKit.text(footer, null, theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, inner, 0, 0, 131066);
                Supplier report = new Supplier() {
                    @Override
                    public Object invoke() {
                        reporting.setValue(Boolean.TRUE);
                        return kotlin.Unit.INSTANCE;
                    }
                };
                TextKit.text("Report", Layouts.clickable(ModifierFactory.empty(), false, null, report, 15), theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        Typography.caption, inner, 0, 0, 131064);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        // The state is read outside the column, so the form draws after the whole entry, and a
        // change to the state recomposes this call.
        if ((Boolean) reporting.getValue()) {
            composer.startReplaceGroup(-1711510006);
            FeedbackScreens.showReportForm(viewModel, message, new Supplier() {
                @Override
                public Object invoke() {
                    reporting.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 0);
            composer.end(false);
        }
        // Closes the reply group opened before the remembered state.
        composer.end(false);
    }

    /** Whether a message field holds text (the fields are null when chat.json lacks them). */
    static boolean has(String text) {
        // A string of only whitespace counts as empty, the same as null.
        return text != null && !text.isBlank();
    }

    /** A Column with top arrangement and the given horizontal alignment whose content is block. */
    @SuppressWarnings("unchecked")
    static void column(Object modifier, androidx.compose.ui.Alignment.Horizontal alignment, int key, Function3 block, Composer composer) {
        ColumnKt.Column(Modifier.unwrap(modifier), Arrangement.INSTANCE.getTop(), alignment, (kotlin.jvm.functions.Function3) RestartableLambda.realContent(Layouts.lambda(key, block, composer)),
                composer.real, 0, 0);
        composer.refresh();
    }
}

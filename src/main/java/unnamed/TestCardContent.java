/*
 * Draws a row with a "Test connection" title, a status caption and a Test button, and runs the
 * connection test when the button is pressed. The caption and its colour come only from
 * fetchState: a TestResultState shows the reply time in the accent colour or the error message in
 * the danger colour, TestingState shows "Testing…", and any other state shows a hint. Pressing the
 * button calls run, which builds a request from the editor's current states, sets fetchState to
 * TestingState and hands testConnection to FetchModelsTask.onIo. The outcome is written back to
 * fetchState, which redraws the card.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.Collections;
import java.util.Map;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

/**
 * The model editor's test card: sends one "ping" through the chosen provider, key and model
 * (LlmProviderClient.cancel) and shows the reply time or the provider's error.
 */
public final class TestCardContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Supplies the muted, accent, danger and primary colours used for the caption and title.
     */
    public final ChatTheme theme;
    public final boolean isLocal;
    public final CoroutineScopeHolder scope;
    public final ProviderKind kind;
    public final Map headerMap;
    /**
     * Holds a ModelState that invoke reads and run writes.
     */
    public final MutableState fetchState;
    public final MutableState modelNameState;
    public final MutableState apiKeyState;
    public final MutableState providerState;
    public final MutableState baseUrlState;
    public final MutableState modelsState;
    public final MutableState enabledState;
    public final MutableState pickerState;

    public TestCardContent(ChatTheme theme, boolean isLocal, CoroutineScopeHolder scope, ProviderKind kind, Map headerMap, MutableState fetchState, MutableState modelNameState,
            MutableState apiKeyState, MutableState providerState, MutableState baseUrlState, MutableState modelsState, MutableState enabledState, MutableState pickerState) {
        this.theme = theme;
        this.isLocal = isLocal;
        this.scope = scope;
        this.kind = kind;
        this.headerMap = headerMap;
        this.fetchState = fetchState;
        this.modelNameState = modelNameState;
        this.apiKeyState = apiKeyState;
        this.providerState = providerState;
        this.baseUrlState = baseUrlState;
        this.modelsState = modelsState;
        this.enabledState = enabledState;
        this.pickerState = pickerState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ModelState state = (ModelState) fetchState.getValue();
        // The same flag disables the button and turns on its loading look.
        boolean testing = state instanceof TestingState;
        String status;
        long statusColor = theme.textMuted;
        if (state instanceof TestResultState) {
            TestResultState result = (TestResultState) state;
            // For example, ok with elapsedMs 420 shows "Connected · replied in 420 ms".
            status = result.ok ? "Connected \u00b7 replied in " + result.elapsedMs + " ms" : result.message;
            statusColor = result.ok ? theme.accent : theme.danger;
        } else {
            status = testing ? "Testing\u2026" : "Sends one short message with this key and model.";
        }
        // The button is ready when the model name is not blank and either the key is not blank or
        // the chosen provider has requiresKey false. For example, an empty key still passes for a
        // provider that needs no key.
        boolean ready = !StringUtils.isBlank(ModelEditorScreenKt.readModelName(modelNameState))
                && (!StringUtils.isBlank((String) apiKeyState.getValue()) || !ModelEditorScreenKt.readProvider(providerState).requiresKey);
        // Final copies, because status is assigned in two branches and so cannot be captured by
        // the lambda below.
        String shown = status;
        long shownColor = statusColor;
        Function3 texts = (scope, c, ch) -> {
            TextKit.text("Test connection", null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.label, (Composer) c, 0, 0, 0x1FFFA);
            TextKit.text(shown, null, shownColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, (Composer) c, 0, 0, 0x1FFFA);
            return kotlin.Unit.INSTANCE;
        };
        Supplier onTest = new Supplier() {
            @Override
            public Object invoke() {
                TestCardContent.this.run();
                return kotlin.Unit.INSTANCE;
            }
        };
        // Lays out the two texts in a column that fills the row's remaining width, then a 12 dp
        // gap, then the button.
        Function3 row = (scope, c, ch) -> {
            ColumnKt.Column(Modifier.unwrap(RowWeight.fill(EmptyModifier.INSTANCE)), Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                    (kotlin.jvm.functions.Function3) new ComposableBridge(texts), Composer.unwrap(c), 0, 0);
            Spacers.spacer((Composer) c, SizeUtils.width(EmptyModifier.INSTANCE, 12.0F));
            // variantButton(text, onClick, variant OUTLINE, enabled, height 40, loading); the rest default.
            UiComponents.variantButton("Test", onTest, null, ButtonVariant.OUTLINE, null, null, ready && !testing, 40.0F, testing, (Composer) c, 0, 0x34);
            return kotlin.Unit.INSTANCE;
        };
        RowKt.Row(androidx.compose.ui.Modifier.Companion, Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                (kotlin.jvm.functions.Function3) new ComposableBridge(row), composer.real, 0, 0);
        composer.refresh();
        return kotlin.Unit.INSTANCE;
    }

    // Runs the ping off the main thread and keeps its outcome in fetchState.
    private void run() {
        String baseUrl = (String) baseUrlState.getValue();
        String apiKey = (String) apiKeyState.getValue();
        // Trimmed so surrounding spaces typed in the field are not sent as part of the model name.
        String model = ModelEditorScreenKt.readModelName(modelNameState).trim();
        boolean stream = (Boolean) enabledState.getValue();
        // All values are read when the button is clicked, so later edits do not change a test that
        // is already running.
        ChatState request = new ChatState(kind, baseUrl, apiKey, model, false, null, headerMap, null, stream, false, 30_000L, 60_000L, Collections.emptyList(), 30_000L, 60_000L);
        // Set before the launch, so the next recomposition disables the button at once.
        fetchState.setValue(TestingState.INSTANCE);
        Coroutines.launch(scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, continuation) -> FetchModelsTask.onIo((kotlin.coroutines.Continuation) continuation, () -> {
            // Any exception is returned as a value rather than thrown, so the callback always gets
            // either the elapsed milliseconds as a Long or the Exception.
            try {
                return new LlmProviderClient().testConnection(request);
            } catch (Exception e) {
                return e;
            }
        }, result -> fetchState.setValue(result instanceof Exception ? new TestResultState(false, 0L, ((Exception) result).getMessage())
                : new TestResultState(true, (Long) result, null))), 3);
    }
}

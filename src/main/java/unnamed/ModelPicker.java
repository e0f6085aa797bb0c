/*
 * Builds the model picker dialog and the two detail labels shown under each model. pickerSheet
 * first merges the recent ids with the provider's listings into one row list, with recent models
 * first and the rest after them. It then draws that list in a height-capped, scrollable Dialog:
 * the host as a caption, a row for typing an id, then one button per model with its price and
 * context line. Tapping a model hands its listing to onPick, while the typed path writes the
 * states held by onPick, which must be a ModelPickLambda, and then calls onDismiss.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

/**
 * The model editor's model picker: a dialog listing the recent models first, then the provider's
 * models with their prices and context; tapping one picks it.
 */
public final class ModelPicker {
    /**
     * Only static members; the class is never instantiated.
     */
    private ModelPicker() {
    }

    /** "Free", or the prices per 1M tokens in and out; empty when the provider gave none. */
    public static String priceLabel(RequestParams listing) {
        // Free is tested before the prices, so a free listing reads "Free" even when prices are
        // set.
        if (listing.isFree()) {
            return "Free";
        }
        // With either price missing the label is empty, and pickerSheet then leaves out the
        // separator.
        if (listing.promptPrice == null || listing.completionPrice == null) {
            return "";
        }
        // With formatPrice returning a and b this gives "$a in · $b out per 1M".
        return String.format(Locale.US, "$%s in \u00b7 $%s out per 1M", ModelEditorScreenKt.formatPrice(listing.promptPrice), ModelEditorScreenKt.formatPrice(listing.completionPrice));
    }

    /** "128K context", or empty when unknown. */
    public static String contextLabel(int contextLength) {
        // Zero or a negative length means unknown, as with the placeholder listings pickerSheet
        // builds for recent ids.
        if (contextLength <= 0) {
            return "";
        }
        // Integer division truncates: 128000 gives "128K context", 131072 gives "131K context",
        // and 999 stays "999 context".
        return (contextLength >= 1000 ? contextLength / 1000 + "K" : String.valueOf(contextLength)) + " context";
    }

    @SuppressWarnings("unchecked")
    public static void pickerSheet(List models, List recent, String currentModel, String host, Callback onPick, Supplier onDismiss, Composer composer, int changed) {
        // The theme is read once here and captured by the lambdas below.
        ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME);
        List rows = new ArrayList();
        // Recent ids keep their order. An id the provider no longer lists gets a placeholder with
        // the id as its name, zero context and no prices, so no details line is drawn for it.
        for (Object id : recent) {
            RequestParams listing = new RequestParams((String) id, (String) id, 0, null, null);
            // The whole list is scanned, so when ids repeat the last matching listing wins.
            for (Object model : models) {
                if (((RequestParams) model).id.equals(id)) {
                    listing = (RequestParams) model;
                }
            }
            rows.add(listing);
        }
        // Provider models follow in their own order, skipping any id already added as recent.
        for (Object model : models) {
            if (!recent.contains(((RequestParams) model).id)) {
                rows.add(model);
            }
        }
        // The typed id survives recomposition and starts empty.
        MutableState typed = HomeScreenContent.remember(composer, "");
        Function3 list = (scope, c, ch) -> {
            Composer listComposer = (Composer) c;
            TextKit.text(host, null, theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, listComposer, 0, 0, 0x1FFFA);
            // A typed id is applied as ReportTask mode 0 does, with the states the row picks write.
            AppScreens.row(SizeUtils.FILL_MAX_WIDTH, 1638401, (rowScope, rowComposerArg, rowChanged) -> {
                UiComponents.textField((String) typed.getValue(), value -> {
                    typed.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, RowWeight.fill(ModifierFactory.empty()), "Type a model id", true, false, true, 0, null, null, (Composer) rowComposerArg, 0, 0, 0x5C0);
                // onPick must be a ModelPickLambda, or this cast throws when the row is composed.
                ModelPickLambda states = (ModelPickLambda) onPick;
                UiComponents.variantButton("Use", (NoArgBlock) () -> {
                    // The text is trimmed first. The picker is then closed by returning
                    // onDismiss's result.
                    new ReportTask(((String) typed.getValue()).trim(), states.modelNameState, states.inputPriceState, states.outputPriceState, states.fetchState, (byte) 0).run();
                    return onDismiss.invoke();
                }, null, ButtonVariant.OUTLINE, null, null, true, 40.0F, false, (Composer) rowComposerArg, 0, 0x34);
                return kotlin.Unit.INSTANCE;
            }, listComposer);
            for (Object row : rows) {
                RequestParams listing = (RequestParams) row;
                // The " · " joins the labels only when both are non-empty: "Free" and "128K
                // context" give "Free · 128K context", while no prices and zero context give ""
                // and no caption.
                String details = priceLabel(listing) + (priceLabel(listing).isEmpty() || contextLabel(listing.contextLength).isEmpty() ? "" : " \u00b7 ") + contextLabel(listing.contextLength);
                // Each row gets its own Supplier holding that iteration's listing, so a tap
                // reports the row that was tapped.
                Supplier pick = new Supplier() {
                    @Override
                    public Object invoke() {
                        return onPick.invoke(listing);
                    }
                };
                // A row is shown as selected when its id equals currentModel.
                UiComponents.actionButton(listing.id, SizeUtils.FILL_MAX_WIDTH, null, null, listing.id.equals(currentModel), pick, true, listComposer, 0, 0x0C);
                if (!details.isEmpty()) {
                    TextKit.text(details, null, theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, listComposer, 0, 0, 0x1FFFA);
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        // The chain runs full width with a height cap of 520, then rounded clipping, the surface
        // background and 14 of padding. Clipping before the background makes the colour follow the
        // rounded corners, and padding last sits inside the coloured area.
        Modifier sheet = ModifierUtils.padding(ModifierUtils.background(ShapeUtils.clip(SizeUtils.call(SizeUtils.HEIGHT_IN, SizeUtils.FILL_MAX_WIDTH, Float.NaN, 520.0F),
                RoundedShapes.rounded(16.0F)), theme.surface, ShapeUtils.RECTANGLE), 14.0F);
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, ch) -> {
            // Vertical scrolling lets lists longer than the 520 cap be reached.
            ColumnKt.Column(Modifier.unwrap(Equality.verticalScroll(sheet, Equality.rememberScrollState(Composer.wrap(c)))), Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), (kotlin.jvm.functions.Function3) new ComposableBridge(list), (androidx.compose.runtime.Composer) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        // onDismiss also serves as the dialog's dismiss request, for back presses and taps
        // outside.
        AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) onDismiss, null, (kotlin.jvm.functions.Function2) content, composer.real, 0, 2);
        composer.refresh();
    }
}

/*
 * Builds the editor screen for adding or editing a model configuration. ModelEditorScreen seeds
 * one remembered MutableState per form field, from the stored ModelConfig or from the defaults of
 * the chosen provider. It then lays out provider tiles, base URL, API key, model picker, test
 * card, advanced settings and the save button, and hands those same state holders to remembered
 * action objects that read and write them. fetchModels checks the base URL, turns loading on and
 * launches FetchModelsTask on the screen's coroutine scope. selectModel copies a listing's id and
 * prices into the form states, and formatPrice turns numbers into field text. ProviderTile and
 * SwitchRow are smaller composables that follow the same skip-and-restart pattern.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static composables and helpers; the per-screen values live in the composer's
 * remembered slots, not in fields of this class.
 */
public abstract class ModelEditorScreenKt {
    /**
     * Maps a provider id to the page where a user can create a key for that provider. The lookup
     * is a plain map get on ProviderInfo.id, so keys must match exactly. Ids without an entry,
     * such as "custom", get no "Get a key" link next to the API key label.
     */
    public static final Map providerKeyUrls = CapacityUtils.mapOf(new Pair("anthropic", "https://console.anthropic.com/settings/keys"), new Pair("openai", "https://platform.openai.com/api-keys"), new Pair("gemini", "https://aistudio.google.com/apikey"), new Pair("openrouter", "https://openrouter.ai/keys"), new Pair("groq", "https://console.groq.com/keys"), new Pair("deepseek", "https://platform.deepseek.com/api_keys"), new Pair("mistral", "https://console.mistral.ai/api-keys"), new Pair("xai", "https://console.x.ai"), new Pair("together", "https://api.together.ai/settings/api-keys"), new Pair("cerebras", "https://cloud.cerebras.ai"));

    /**
     * Renders the editor for modelId. If no entry in viewModel.getModels() has that id, the screen
     * acts as "Add a model" and every field starts from the default provider. initialState and
     * initialList are used only when the body is skipped, to pass them on to the restart block.
     */
    public static final void ModelEditorScreen(BuildViewModel viewModel, String modelId, boolean isOnboarding, Supplier onSave, Supplier onCancel, ModelState initialState, List initialList, Composer composer, int changedFlags) {
        HorizontalArrangement alignBottom = ComposeTokens.alignBottom;
        VerticalAlignment alignStart = ComposeTokens.alignStart;
        Alignment arrangementTop = Layouts.arrangementTop;
        SetterKey setModifier = ComposeTokens.setModifier;
        SetterKey setCompositeHash = ComposeTokens.setCompositeHash;
        SetterKey setLocals = ComposeTokens.setLocals;
        SetterKey setMeasurePolicy = ComposeTokens.setMeasurePolicy;
        ModifierType arrangementStart = Layouts.arrangementStart;
        HorizontalArrangement alignTop = ComposeTokens.alignTop;
        HorizontalArrangement alignCenterVertically = ComposeTokens.alignCenterVertically;
        // Calling getClass() on a null argument throws NullPointerException at once, before any
        // composer group is opened, so viewModel, onSave and onCancel must be non-null.
        viewModel.getClass();
        WorkspaceStore store = viewModel.store;
        onSave.getClass();
        onCancel.getClass();
        // Opens the group that endRestartGroup closes at the bottom of the method; the compose
        // branch and the skip branch both fall through to that close.
        composer.startReusableGroup(1256634803);

        int dirtyFlags;
        // Merges the caller's changedFlags with a pair of bits per parameter, one value when the
        // composer sees a change and another when it does not (for modelId, 32 when changed and 16
        // when not). shouldRun is false only when the masked result equals the single value tested
        // here, so any tracked change makes it true.
        boolean shouldRun = ((dirtyFlags = changedFlags | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(modelId) ? 32 : 16) | (composer.changedBoolean(isOnboarding) ? 256 : 128) | (composer.changedInstance(onSave) ? 2048 : 1024) | (composer.changedInstance(onCancel) ? 16384 : 8192) | 14352384) & 4793491) != 4793490;
        ModelState state;
        List listResult;
        // On false the else branch skips the whole group and keeps what was emitted last time; on
        // true every field, layout node and action below is visited again.
        if (composer.shouldExecute(dirtyFlags & 1, shouldRun)) {
            // Theme colours and the Android Context are read from composition locals; the Context
            // is captured by the action that opens the key page.
            ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.current);

            Context context = (Context) composer.consume(LocalContext.current);
            // Each nextSlot/updateValue pair is a remembered value: the composer hands out slots
            // in call order, so the sequence of these reads must be identical on every
            // composition. Adding, removing or reordering one, or wrapping one in a condition,
            // would shift every later read onto the wrong stored value. The EMPTY sentinel marks a
            // slot never written, which is the signal to compute and store its first value.
            Object scopeSlot = composer.nextSlot();
            Sentinel empty = ComposerSentinels.EMPTY;
            if (scopeSlot == empty) {
                // The coroutine scope is remembered once, so fetches and tests started by the
                // screen's actions share one scope while the screen stays composed.
                scopeSlot = Equality.rememberScope(composer);
                composer.updateValue(scopeSlot);
            }

            CoroutineScopeHolder scope = (CoroutineScopeHolder) scopeSlot;
            // Masks out the modelId bits; keyChanged is 1 only when they equal 32, the value set
            // when composer.changed(modelId) returned true.
            int modelIdFlags = dirtyFlags & 112;
            int keyChanged = modelIdFlags == 32 ? 1 : 0;
            Object cachedConfigSlot = composer.nextSlot();
            // The lookup runs on first composition or when modelId changed. It scans
            // viewModel.getModels() and keeps the first config whose id equals modelId, or null.
            // Null is stored too, so an unknown id stays in add mode without being rescanned on
            // every composition.
            if (keyChanged != 0 || cachedConfigSlot == empty) {
                cachedConfigSlot = null;

                for (Object m :
                        viewModel.getModels()) {
                    if (Intrinsics.areEqual(((ModelConfig) m).id, modelId)) {
                        cachedConfigSlot = m;
                        break;
                    }
                }

                composer.updateValue(cachedConfigSlot);
            }


            // Only this cached config follows a later modelId change; the field states below are
            // seeded only while their slot is EMPTY, so after the first composition they keep the
            // user's edits instead of reloading from another config.
            ModelConfig config = (ModelConfig) cachedConfigSlot;
            Object providerSlot = composer.nextSlot();
            // The provider comes from the stored config's providerId; when there is no config, or
            // the catalog has no provider with that id, the fallback catalog id named in the code
            // is used. This slot must precede the base URL and API style slots, which read it for
            // their defaults.
            if (providerSlot == empty) {
                ProviderInfo provider;
                if (config != null) {
                    provider = ProviderCatalog.findProvider(config.providerId);
                    if (provider == null) {
                        provider = ProviderCatalog.findProvider("openrouter");
                    }
                } else {
                    provider = ProviderCatalog.findProvider("openrouter");
                }
                providerSlot = CapacityUtils.stateOf(provider);
                composer.updateValue(providerSlot);
            }
            MutableState providerState = (MutableState) providerSlot;
            Object baseUrlSlot = composer.nextSlot();
            if (baseUrlSlot == empty) {
                String baseUrlDefault;
                // A stored non-null baseUrl wins, even an empty one; with no config or a null
                // baseUrl the selected provider's defaultBaseUrl is used.
                if (config == null || (baseUrlDefault = config.baseUrl) == null) {
                    baseUrlDefault = readProvider(providerState).defaultBaseUrl;
                }
                baseUrlSlot = CapacityUtils.stateOf(baseUrlDefault);
                composer.updateValue(baseUrlSlot);
            }
            MutableState baseUrlState = (MutableState) baseUrlSlot;
            Object typeSlot = composer.nextSlot();
            if (typeSlot == empty) {
                String type;

                // The labelled block picks the API style text. A stored apiStyle is kept only when
                // non-null and not blank, so "  " falls through; then the provider's api kind
                // decides, "anthropic" for ANTHROPIC and "openai" for every other kind. break
                // leaves the block with type already set.
                searchType:
                {
                    if (config != null) {
                        type = config.apiStyle;
                        if (type != null) {
                            if (StringUtils.isBlank(type)) {
                                type = null;
                            }
                            if (type != null) {
                                break searchType;
                            }
                        }
                    }
                    if (readProvider(providerState).api == ProviderKind.ANTHROPIC) {
                        type = "anthropic";
                    } else {
                        type = "openai";
                    }
                }

                typeSlot = CapacityUtils.stateOf(type);
                composer.updateValue(typeSlot);
            }
            MutableState typeState = (MutableState) typeSlot;
            Object keySlot = composer.nextSlot();
            // Reused later as the empty suffix when the summary has no free count.
            String emptyText = "";
            if (keySlot == empty) {
                String key;
                // A stored model's key is read from the vault by the config id, not by the model
                // name; a new model starts with an empty key.
                if (config != null) {
                    key = store.vault.getKey(config.id);
                } else {
                    key = "";
                }
                keySlot = CapacityUtils.stateOf(key);
                composer.updateValue(keySlot);
            }
            MutableState apiKeyState = (MutableState) keySlot;
            // The key field starts masked because this flag starts false; the trailing eye icon
            // receives this state.
            Object showKeySlot = composer.nextSlot();
            if (showKeySlot == empty) {
                showKeySlot = CapacityUtils.stateOf(Boolean.FALSE);
                composer.updateValue(showKeySlot);
            }
            MutableState showKeyState = (MutableState) showKeySlot;
            Object modelNameSlot = composer.nextSlot();
            if (modelNameSlot == empty) {
                String modelNameDefault;
                // The model name starts from config.modelId, or "" for a new model or a null
                // stored value; an empty name keeps the save button disabled.
                if (config == null || (modelNameDefault = config.modelId) == null) {
                    modelNameDefault = "";
                }
                modelNameSlot = CapacityUtils.stateOf(modelNameDefault);
                composer.updateValue(modelNameSlot);
            }
            MutableState modelNameState = (MutableState) modelNameSlot;
            // Listings fetched for the current provider; starting empty means the summary, the
            // suggestion row and the picker placeholder all behave as if nothing was fetched yet.
            Object modelsSlot = composer.nextSlot();
            List emptyList = CollectionsKt.emptyList();
            if (modelsSlot == empty) {
                modelsSlot = CapacityUtils.stateOf(emptyList);
                composer.updateValue(modelsSlot);
            }
            MutableState modelsState = (MutableState) modelsSlot;
            Object loadingSlot = composer.nextSlot();
            // Set true by fetchModels before it launches its task; while true the model label row
            // shows a spinner instead of the count summary.
            if (loadingSlot == empty) {
                loadingSlot = CapacityUtils.stateOf(Boolean.FALSE);
                composer.updateValue(loadingSlot);
            }
            MutableState loadingState = (MutableState) loadingSlot;
            Object errorSlot = composer.nextSlot();
            // Holds an error message or null; null hides the error line under the model picker
            // card.
            if (errorSlot == empty) {
                errorSlot = CapacityUtils.stateOf(null);
                composer.updateValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            Object fetchStateSlot = composer.nextSlot();
            // The fetch/test state starts as IdleState; state and listResult are assigned here so
            // the restart block below gets these same values on the compose path.
            ModelState fetchInitial = IdleState.INSTANCE;
            state = fetchInitial;
            listResult = emptyList;
            if (fetchStateSlot == empty) {
                fetchStateSlot = CapacityUtils.stateOf(state);
                composer.updateValue(fetchStateSlot);
            }
            // fetchState is handed to the fetch effect, the test card, selectModel and several
            // change actions; selectModel returns it to IdleState when it holds a TestResultState.
            MutableState fetchState = (MutableState) fetchStateSlot;
            Object inputPriceSlot = composer.nextSlot();
            if (inputPriceSlot == empty) {
                // Price fields hold text; a stored price is formatted with formatPrice, so 2.46
                // starts as "2.5" and 3.0 as "3", while a new model starts with empty fields.
                inputPriceSlot = CapacityUtils.stateOf(config != null ? formatPrice(config.inputPrice) : "");
                composer.updateValue(inputPriceSlot);
            }
            MutableState inputPriceState = (MutableState) inputPriceSlot;
            Object outputPriceSlot = composer.nextSlot();
            if (outputPriceSlot == empty) {
                outputPriceSlot = CapacityUtils.stateOf(config != null ? formatPrice(config.outputPrice) : "");
                composer.updateValue(outputPriceSlot);
            }
            MutableState outputPriceState = (MutableState) outputPriceSlot;
            Object streamingSlot = composer.nextSlot();
            if (streamingSlot == empty) {
                // A new model starts with deep thinking off and, below, streaming on.
                streamingSlot = CapacityUtils.stateOf(config != null ? config.reasoning : false);
                composer.updateValue(streamingSlot);
            }
            // streamingState is seeded from config.reasoning and enabledState from
            // config.streaming; the save action and the settings content receive both, so their
            // roles follow those fields rather than the variable names.
            MutableState streamingState = (MutableState) streamingSlot;
            Object enabledSlot = composer.nextSlot();
            if (enabledSlot == empty) {
                enabledSlot = CapacityUtils.stateOf(config != null ? config.streaming : true);
                composer.updateValue(enabledSlot);
            }
            MutableState enabledState = (MutableState) enabledSlot;
            Object headersSlot = composer.nextSlot();
            if (headersSlot == empty) {
                Map headers;
                String headersText;
                // Stored headers become editable text, one map entry per line, through
                // joinToString with the entry transform; a new model or null headers start with
                // "". The text is parsed back into headerMap on every composition.
                if (config != null && (headers = config.headers) != null) {
                    headersText = CollectionUtil.joinToString((Iterable) headers.entrySet(), "\n", null, null, new TransformLambda((byte) 17), 30);
                } else {
                    headersText = "";
                }
                headersSlot = CapacityUtils.stateOf(headersText);
                composer.updateValue(headersSlot);
            }
            MutableState headersState = (MutableState) headersSlot;
            Object advancedSlot = composer.nextSlot();
            if (advancedSlot == empty) {
                // For a stored model, the Advanced section starts open when it has headers or streaming
                // is off, so those non-default settings are visible.
                advancedSlot = CapacityUtils.stateOf(config != null && (!config.headers.isEmpty() || !config.streaming));
                composer.updateValue(advancedSlot);
            }
            MutableState advancedState = (MutableState) advancedSlot;
            // Controls whether the model picker sheet is drawn at the end of the screen; it starts
            // closed.
            Object pickerSlot = composer.nextSlot();
            if (pickerSlot == empty) {
                pickerSlot = CapacityUtils.stateOf(Boolean.FALSE);
                composer.updateValue(pickerSlot);
            }
            MutableState pickerState = (MutableState) pickerSlot;

            // isLocal comes from the catalog for the provider id and changes several parts of the
            // screen: the base URL field is shown only for local providers, saving then also needs
            // a non-blank base URL, and the picker header and storage note name the endpoint
            // instead of the provider.
            boolean isLocal = ProviderCatalog.isLocalProvider(readProvider(providerState).id);
            ProviderKind kind;
            // Only the "custom" provider lets the user pick the wire format, so its kind follows
            // typeState ("anthropic" gives ANTHROPIC, anything else OPENAI_COMPAT); every other
            // provider uses its catalog api kind and ignores typeState here.
            if (Intrinsics.areEqual(readProvider(providerState).id, "custom")) {
                if (Intrinsics.areEqual((String) typeState.getValue(), "anthropic")) {
                    kind = ProviderKind.ANTHROPIC;
                } else {
                    kind = ProviderKind.OPENAI_COMPAT;
                }
            } else {
                kind = readProvider(providerState).api;
            }

            // headerMap is reparsed from the headers text each time; the remembered fetch effect,
            // picker opener, test card and save action compare it with changedInstance, so they
            // are rebuilt whenever the parse yields a map the composer sees as a different
            // instance.
            Map headerMap = MatcherUtils.parseHeaders(readHeadersText(headersState));
            // Recent model ids are reloaded from the store only on first composition or when the
            // provider id changes, so selecting another tile refreshes both the history chips and
            // the list given to the picker.
            boolean providerChanged = composer.changed(readProvider(providerState).id);
            Object recentSlot = composer.nextSlot();
            if (providerChanged || recentSlot == empty) {
                recentSlot = store.loadRecentModels(readProvider(providerState).id);
                composer.updateValue(recentSlot);
            }

            // The same list feeds the history chip row and the picker sheet.
            List recentList = (List) recentSlot;
            // These four keys restart the launched effect whenever the provider id, the key, the
            // base URL or the API style text changes, so editing any of them runs ModelFetchEffect
            // again.
            Object[] keys = new Object[4];

            keys[0] = readProvider(providerState).id;
            keys[1] = (String) apiKeyState.getValue();
            keys[2] = (String) baseUrlState.getValue();
            keys[3] = (String) typeState.getValue();
            // The single | operators make every changed call run on each composition, which keeps
            // the composer's comparison slots in a fixed order; a short-circuit || would skip
            // later calls and misalign them. The effect object is rebuilt when isLocal, the kind,
            // the parsed headers or the scope differ.
            boolean dirty = composer.changedBoolean(isLocal) | composer.changedInt(kind.ordinal()) | composer.changedInstance(headerMap) | composer.changedInstance(scope);
            Object lambdaSlot = composer.nextSlot();
            if (dirty || lambdaSlot == empty) {
                // The effect receives fetchModels' inputs as state holders rather than plain
                // values, so it can read whatever they hold when it runs.
                lambdaSlot = new ModelFetchEffect(isLocal, modelsState, providerState, apiKeyState, baseUrlState, kind, headerMap, scope, errorState, loadingState, modelNameState, inputPriceState, outputPriceState, fetchState, null);
                composer.updateValue(lambdaSlot);
            }

            Equality.launchedEffect(keys, (BinaryOperator) lambdaSlot, composer);
            Operation rootModifier = ModifierFactory.empty();
            BoxMeasurePolicy boxPolicy = Shapes.boxPolicy(ComposeTokens.alignTopStart, false);
            int hash = Long.hashCode(CompositeKeys.currentHash(composer));
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Operation rootMaterialized = TypeCheck.materialize(composer, rootModifier);
            ComposeNodes.Applier.getClass();
            // Every layout node follows the same emit sequence: open a reusable node, create it
            // when the composer is inserting for the first time or reuse the existing one
            // otherwise, then set measure policy, composition locals, compound hash and
            // materialized modifier, and close it later with endNode. This outer box is closed by
            // the last endNode of the compose branch, after the picker sheet, so the sheet is a
            // later child of the box than the main column.
            composer.startReusableNode();
            NodeFactory constructor = NodeFactories.CONSTRUCTOR;
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            MatcherUtils.set(setMeasurePolicy, composer, boxPolicy);
            MatcherUtils.set(setLocals, composer, locals);
            StringFormat.setHash(hash, composer, setCompositeHash, composer);
            MatcherUtils.set(setModifier, composer, rootMaterialized);
            Operation columnBase = ModifierFactory.empty();
            // The main column paints the theme background and pads for the status bar and the
            // on-screen keyboard.
            Operation columnModifier = TypeCheck.imePadding(TypeCheck.statusBarsPadding(Equality.background(theme.background, columnBase)));
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(arrangementTop, alignStart, composer, 0);
            int columnHash = Long.hashCode(CompositeKeys.currentHash(composer));
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Operation columnMaterialized = TypeCheck.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, columnPolicy);
            MatcherUtils.set(setLocals, composer, columnLocals);
            StringFormat.setHash(columnHash, composer, setCompositeHash, composer);
            MatcherUtils.set(setModifier, composer, columnMaterialized);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // A fixed 56-high header row: the back arrow, which calls onCancel directly, then a
            // weighted title column that takes the remaining width.
            Operation headerModifier = Equality.paddingSymmetricDefault(ModifierFactory.height(ModifierFactory.fillMaxWidth(base), 56.0F), 8.0F, 0.0F, 2);
            RowMeasurePolicy headerPolicy = Rows.rowMeasurePolicy(arrangementStart, alignCenterVertically, composer, 48);
            int headerHash = Long.hashCode(CompositeKeys.currentHash(composer));
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Operation headerMaterialized = TypeCheck.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, headerPolicy);
            MatcherUtils.set(setLocals, composer, headerLocals);
            StringFormat.setHash(headerHash, composer, setCompositeHash, composer);
            MatcherUtils.set(setModifier, composer, headerMaterialized);
            UiComponents.iconButton("ArrowLeft", onCancel, null, 0L, 0L, 0.0F, 0.0F, false, null, composer, dirtyFlags >> 9 & 0x70 | 6, 508);
            Operation titleColumnModifier = Equality.paddingSidesDefault(RowScopeModifiers.weightFill(base), 4.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy titleColumnPolicy = Columns.columnMeasurePolicy(arrangementTop, alignStart, composer, 0);
            int titleColumnHash = Long.hashCode(CompositeKeys.currentHash(composer));
            CompositionLocalMap titleColumnLocals = composer.currentCompositionLocalMap();
            Operation titleColumnMaterialized = TypeCheck.materialize(composer, titleColumnModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, titleColumnPolicy);
            MatcherUtils.set(setLocals, composer, titleColumnLocals);
            StringFormat.setHash(titleColumnHash, composer, setCompositeHash, composer);
            MatcherUtils.set(setModifier, composer, titleColumnMaterialized);
            // The title follows the cached config, so a modelId with no match shows the add title.
            String title = config != null ? "Edit model" : "Add a model";
            TextStyle titleStyle = Typography.title;
            TextComposables.text(title, null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Conditional content opens a replace group with a different key per branch, even when
            // a branch emits nothing, so the composer can tell the branches apart and drop the old
            // branch's slots when the condition flips. Every if/else below uses the same pattern.
            if (isOnboarding) {
                composer.startReplaceGroup(-1467565467);
                TextStyle stepStyle = Typography.caption;
                // The step caption is shown only during onboarding, which also changes the save
                // button label.
                TextComposables.text("Step 2 of 2", null, theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, stepStyle, composer, 6, 0, 131066);
            } else {
                composer.startReplaceGroup(-1467515495);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            // The form body is a vertically scrolling column weighted to fill the space between
            // the header and the save button, with 18 horizontal padding.
            Operation scrollModifier = Equality.paddingSymmetricDefault(Equality.verticalScroll(new LayoutWeight(1.0F, true), Equality.rememberScrollState(composer)), 18.0F, 0.0F, 2);
            ColumnMeasurePolicy scrollPolicy = Columns.columnMeasurePolicy(arrangementTop, alignStart, composer, 0);
            int scrollHash = Long.hashCode(CompositeKeys.currentHash(composer));
            CompositionLocalMap scrollLocals = composer.currentCompositionLocalMap();
            Operation scrollMaterialized = TypeCheck.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, scrollPolicy);
            MatcherUtils.set(setLocals, composer, scrollLocals);
            StringFormat.setHash(scrollHash, composer, setCompositeHash, composer);
            MatcherUtils.set(setModifier, composer, scrollMaterialized);
            // Label row: "Provider" on the left, a weighted spacer, then the tagline pushed to the
            // right edge.
            Operation providerLabelModifier = Equality.paddingSidesDefault(base, 0.0F, 8.0F, 0.0F, 10.0F, 5);
            RowMeasurePolicy providerLabelPolicy = Rows.rowMeasurePolicy(arrangementStart, alignBottom, composer, 48);
            int providerLabelHash = Long.hashCode(CompositeKeys.currentHash(composer));
            CompositionLocalMap providerLabelLocals = composer.currentCompositionLocalMap();
            Operation providerLabelMaterialized = TypeCheck.materialize(composer, providerLabelModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, providerLabelPolicy);
            MatcherUtils.set(setLocals, composer, providerLabelLocals);
            StringFormat.setHash(providerLabelHash, composer, setCompositeHash, composer);
            MatcherUtils.set(setModifier, composer, providerLabelMaterialized);
            UiComponents.uppercaseLabel("Provider", null, 0L, composer, 6, 6);
            Spacers.spacer(composer, RowScopeModifiers.weightFill(base));
            TextStyle taglineStyle = Typography.caption;
            TextComposables.text("Your key, your model", null, theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, taglineStyle, composer, 6, 0, 131066);
            composer.endNode();
            composer.startReplaceGroup(993650341);
            // Providers are laid out as a grid; short rows are padded with weighted spacers.
            ArrayList providerRows = CollectionUtil.chunkRows(ProviderCatalog.providers);
            int rowCount = providerRows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItem = providerRows.get(rowIndex);
                rowIndex++;
                List row = (List) rowItem;
                // Each grid row fills the width with 8 spacing between tiles and 8 padding below.
                Operation rowModifier = Equality.paddingSidesDefault(ModifierFactory.fillMaxWidth(base), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), alignTop, composer, 6);
                int rowHash = Long.hashCode(CompositeKeys.currentHash(composer));
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Operation rowMaterialized = TypeCheck.materialize(composer, rowModifier);
                ComposeNodes.Applier.getClass();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                MatcherUtils.set(setMeasurePolicy, composer, rowPolicy);
                MatcherUtils.set(setLocals, composer, rowLocals);
                StringFormat.setHash(rowHash, composer, setCompositeHash, composer);
                MatcherUtils.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(35700466);
                // Each tile's select action is remembered per provider instance and receives the
                // provider together with the provider, base URL, listings, error, fetch, model
                // name and type states.
                for (ProviderInfo provider : (List<ProviderInfo>) row) {
                    boolean selected = Intrinsics.areEqual(provider.id, readProvider(providerState).id);
                    Operation tileModifier = RowScopeModifiers.weightFill(base);
                    boolean providerInstanceChanged = composer.changedInstance(provider);
                    Object selectSlot = composer.nextSlot();
                    if (providerInstanceChanged || selectSlot == empty) {
                        selectSlot = new ProviderSelectLambda(provider, providerState, baseUrlState, modelsState, errorState, fetchState, modelNameState, typeState);
                        composer.updateValue(selectSlot);
                    }
                    Supplier onSelect = (Supplier) selectSlot;
                    ProviderTile(provider, selected, tileModifier, onSelect, composer, 8);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(35703794);
                // Pads a short row to three slots with weighted spacers so its tiles keep the
                // width of tiles in full rows; a row of 2 gets 1 spacer, and a row of 3 or more
                // gets none because the loop does not run.
                int fillerCount = 3 - row.size();
                for (int filler = 0; filler < fillerCount; filler++) {
                    Spacers.spacer(composer, RowScopeModifiers.weightFill(base));
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            if (isLocal) {
                composer.startReplaceGroup(738796221);
                Spacers.spacer(composer, ModifierFactory.height(base, 10.0F));
                UiComponents.uppercaseLabel("Base URL", null, 0L, composer, 6, 6);
                Spacers.spacer(composer, ModifierFactory.height(base, 8.0F));
                // The change action is remembered once with no keys because it captures only state
                // holders, which keep their identity across compositions; it receives the base
                // URL, fetch and listings states.
                String baseUrl = (String) baseUrlState.getValue();
                Object baseUrlChangeSlot = composer.nextSlot();
                if (baseUrlChangeSlot == empty) {
                    baseUrlChangeSlot = new BaseUrlChangeLambda(baseUrlState, fetchState, modelsState, (byte) 0);
                    composer.updateValue(baseUrlChangeSlot);
                }
                UiComponents.textField(baseUrl, (Function1) baseUrlChangeSlot, ModifierFactory.fillMaxWidth(base),
                        Intrinsics.areEqual(readProvider(providerState).id, "ollama") ? "http://192.168.1.10:11434/v1" : "https://api.example.com/v1", true,
                        false, false, 0, new KeyboardOptions(5, 123), null, composer, 100688304, 0, 1760);
                // Placeholder and hint both switch on a specific local provider id; every other
                // local provider gets the generic gateway text.
                String baseUrlHint = Intrinsics.areEqual(readProvider(providerState).id, "ollama")
                        ? "Your computer's IP on the same wifi, not localhost. Start Ollama with OLLAMA_HOST=0.0.0.0."
                        : "Paste it with or without /v1 \u2014 Plinth finds the right path. Works with LiteLLM, vLLM, LM Studio, Together, Fireworks, any OpenAI-compatible gateway.";
                TextStyle hintStyle = Typography.caption;
                long hintColor = theme.textMuted;
                TextComposables.text(baseUrlHint, Equality.paddingSidesDefault(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                        48, 0, 131064);
                // The two format buttons appear only for the custom provider. Each is shown
                // selected when typeState holds its literal, and its remembered action receives
                // typeState, the listings and the fetch state, differing only in the byte tag.
                if (Intrinsics.areEqual(readProvider(providerState).id, "custom")) {
                    composer.startReplaceGroup(739669336);
                    Spacers.spacer(composer, ModifierFactory.height(base, 12.0F));
                    RowMeasurePolicy formatRowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), alignTop, composer, 6);
                    int formatRowHash = Long.hashCode(CompositeKeys.currentHash(composer));
                    CompositionLocalMap formatRowLocals = composer.currentCompositionLocalMap();
                    Operation formatRowMaterialized = TypeCheck.materialize(composer, base);
                    ComposeNodes.Applier.getClass();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    MatcherUtils.set(setMeasurePolicy, composer, formatRowPolicy);
                    MatcherUtils.set(setLocals, composer, formatRowLocals);
                    StringFormat.setHash(formatRowHash, composer, setCompositeHash, composer);
                    MatcherUtils.set(setModifier, composer, formatRowMaterialized);
                    boolean openAiSelected = Intrinsics.areEqual((String) typeState.getValue(), "openai");
                    Object openAiSlot = composer.nextSlot();
                    if (openAiSlot == empty) {
                        openAiSlot = new ApiFormatSelectLambda(typeState, modelsState, fetchState, (byte) 1);
                        composer.updateValue(openAiSlot);
                    }
                    UiComponents.actionButton("OpenAI format", null, null, null, openAiSelected, (Supplier) openAiSlot, false, composer, 196614, 78);
                    boolean anthropicSelected = Intrinsics.areEqual((String) typeState.getValue(), "anthropic");
                    Object anthropicSlot = composer.nextSlot();
                    if (anthropicSlot == empty) {
                        anthropicSlot = new ApiFormatSelectLambda(typeState, modelsState, fetchState, (byte) 0);
                        composer.updateValue(anthropicSlot);
                    }
                    Supplier onAnthropic = (Supplier) anthropicSlot;
                    UiComponents.actionButton("Anthropic format", null, null, null, anthropicSelected, onAnthropic, false, composer, 196614, 78);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(740135421);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(740149309);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, ModifierFactory.height(base, 16.0F));
            RowMeasurePolicy keyLabelPolicy = Rows.rowMeasurePolicy(arrangementStart, alignBottom, composer, 48);
            int keyLabelHash = Long.hashCode(CompositeKeys.currentHash(composer));
            CompositionLocalMap keyLabelLocals = composer.currentCompositionLocalMap();
            Operation keyLabelMaterialized = TypeCheck.materialize(composer, base);
            ComposeNodes.Applier.getClass();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, keyLabelPolicy);
            MatcherUtils.set(setLocals, composer, keyLabelLocals);
            StringFormat.setHash(keyLabelHash, composer, setCompositeHash, composer);
            MatcherUtils.set(setModifier, composer, keyLabelMaterialized);
            // " (optional)" is appended when the provider does not require a key, matching the
            // save rule that accepts a blank key only in that case.
            UiComponents.uppercaseLabel("API key".concat(!readProvider(providerState).requiresKey ? " (optional)" : ""), RowScopeModifiers.weightFill(base), 0L, composer, 0, 4);
            String providerId = readProvider(providerState).id;
            // The link row appears only for providers present in providerKeyUrls; its open action
            // is rebuilt when the Context or the URL changes, since it captures both.
            String keyUrl = (String) ModelEditorScreenKt.providerKeyUrls.get(providerId);
            if (keyUrl == null) {
                composer.startReplaceGroup(-1535286559);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1535286558);
                Operation linkClip = Clips.clip(base, Corners.rounded(6.0F));
                boolean linkChanged = composer.changedInstance(context) | composer.changed(keyUrl);
                Object openUrlSlot = composer.nextSlot();
                if (linkChanged || openUrlSlot == empty) {
                    openUrlSlot = new OpenUrlLambda(context, keyUrl, (byte) 0);
                    composer.updateValue(openUrlSlot);
                }
                Operation linkModifier = Equality.paddingAll(Layouts.clickable(linkClip, false, null, (Supplier) openUrlSlot, 15), 2.0F);
                RowMeasurePolicy linkPolicy = Rows.rowMeasurePolicy(arrangementStart, alignCenterVertically, composer, 48);
                int linkHash = Long.hashCode(CompositeKeys.currentHash(composer));
                CompositionLocalMap linkLocals = composer.currentCompositionLocalMap();
                Operation linkMaterialized = TypeCheck.materialize(composer, linkModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                MatcherUtils.set(setMeasurePolicy, composer, linkPolicy);
                MatcherUtils.set(setLocals, composer, linkLocals);
                StringFormat.setHash(linkHash, composer, setCompositeHash, composer);
                MatcherUtils.set(setModifier, composer, linkMaterialized);
                TextStyle linkStyle = TextStyle.copyStyle(Typography.caption, 0L, 0L, FontWeights.semiBold, null, null, 0L, 0L, null, 16777211);
                TextComposables.text("Get a key", null, theme.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer, 6, 0, 131066);
                IconKit.icon("ArrowRight", theme.accent, 13.0F, null, 0.0F, composer, 390, 24);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            Spacers.spacer(composer, ModifierFactory.height(base, 8.0F));
            // The field masks its text while showKeyState is false (the hidden flag passed is its
            // negation) and uses the provider's keyHint as placeholder; the change action receives
            // the key and fetch states.
            String apiKey = (String) apiKeyState.getValue();
            Object apiKeyChangeSlot = composer.nextSlot();
            if (apiKeyChangeSlot == empty) {
                apiKeyChangeSlot = new ApiKeyChangeLambda(apiKeyState, fetchState, (byte) 1);
                composer.updateValue(apiKeyChangeSlot);
            }
            UiComponents.textField(apiKey, (Function1) apiKeyChangeSlot, ModifierFactory.fillMaxWidth(base), readProvider(providerState).keyHint, true, !(Boolean) showKeyState.getValue(), false, 0, new KeyboardOptions(7, 123),
                    Layouts.composableLambda(-813807157, new EyeToggleIcon((byte) 0, showKeyState, theme), composer), composer, 100688304, 6, 704);
            Spacers.spacer(composer, ModifierFactory.height(base, 20.0F));
            RowMeasurePolicy modelLabelPolicy = Rows.rowMeasurePolicy(arrangementStart, alignBottom, composer, 48);
            int modelLabelHash = Long.hashCode(CompositeKeys.currentHash(composer));
            CompositionLocalMap modelLabelLocals = composer.currentCompositionLocalMap();
            Operation modelLabelMaterialized = TypeCheck.materialize(composer, base);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, modelLabelPolicy);
            MatcherUtils.set(setLocals, composer, modelLabelLocals);
            StringFormat.setHash(modelLabelHash, composer, setCompositeHash, composer);
            MatcherUtils.set(setModifier, composer, modelLabelMaterialized);
            UiComponents.uppercaseLabel("Model", RowScopeModifiers.weightFill(base), 0L, composer, 6, 4);
            // The right side of the label row shows a spinner while loading, otherwise a count
            // summary when listings exist, otherwise nothing.
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(596296549);
                RowMeasurePolicy loadingPolicy = Rows.rowMeasurePolicy(arrangementStart, alignCenterVertically, composer, 48);
                int loadingHash = Long.hashCode(CompositeKeys.currentHash(composer));
                CompositionLocalMap loadingLocals = composer.currentCompositionLocalMap();
                Operation loadingMaterialized = TypeCheck.materialize(composer, base);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                MatcherUtils.set(setMeasurePolicy, composer, loadingPolicy);
                MatcherUtils.set(setLocals, composer, loadingLocals);
                StringFormat.setHash(loadingHash, composer, setCompositeHash, composer);
                MatcherUtils.set(setModifier, composer, loadingMaterialized);
                UiComponents.LoadingSpinner(theme.accent, 12.0F, composer, 48, 0);
                Spacers.spacer(composer, ModifierFactory.width(base, 6.0F));
                TextStyle loadingStyle = Typography.caption;
                TextComposables.text("Loading models\u2026", null, theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, loadingStyle, composer, 6, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (!readModels(modelsState).isEmpty()) {
                composer.startReplaceGroup(1305532622);
                int totalCount = readModels(modelsState).size();
                List models = readModels(modelsState);
                int freeCount;
                // Counts free listings; ++freeCount < 0 becomes true only if the count wraps past
                // Integer.MAX_VALUE, and then throwCountOverflow is called.
                if (models != null && models.isEmpty()) {
                    freeCount = 0;
                } else {
                    Iterator iterator = models.iterator();
                    freeCount = 0;
                    while (iterator.hasNext()) {
                        if (((RequestParams) iterator.next()).isFree() && ++freeCount < 0) {
                            Equality.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Number freeNumber = freeCount;
                // A zero free count becomes null so the summary drops its free part: 12 listings
                // with 3 free give "12 available" followed by the free text around 3, while 12
                // with none give just "12 available".
                if (freeCount <= 0) {
                    freeNumber = null;
                }
                String summary = totalCount + " available" + (freeNumber != null ? StringFormat.wrapNumber(freeNumber.intValue(), " \u00b7 ", " free") : emptyText);
                TextStyle summaryStyle = Typography.caption;
                TextComposables.text(summary, null, theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1305691745);
                composer.endReplaceGroup();
            }
            composer.endNode();
            Spacers.spacer(composer, ModifierFactory.height(base, 8.0F));
            // The picker card is clipped, filled with the surface colour and outlined, each step
            // using the same 13 rounded shape.
            Operation pickerClip = Clips.clip(ModifierFactory.fillMaxWidth(base), Corners.rounded(13.0F));
            Operation pickerBackground = Equality.background(theme.surface, pickerClip);
            Operation pickerBorder = Layouts.border(1.0F, theme.border, pickerBackground, Corners.rounded(13.0F));
            // The picker opener is rebuilt on the same changes as the fetch effect, with every
            // changed call still run through |; it receives the states fetchModels needs plus
            // pickerState.
            boolean fetchChanged = composer.changedInt(kind.ordinal()) | composer.changedInstance(headerMap) | composer.changedInstance(scope) | composer.changedBoolean(isLocal);
            Object openPickerSlot = composer.nextSlot();
            if (fetchChanged || openPickerSlot == empty) {
                openPickerSlot = new ScreenActionLambda(modelsState, loadingState, kind, headerMap, scope, baseUrlState, errorState, apiKeyState, isLocal, modelNameState, inputPriceState, outputPriceState, fetchState, pickerState);
                composer.updateValue(openPickerSlot);
            }
            // Padding is applied after clickable, so the padded area is part of the card's touch
            // target.
            Operation pickerModifier = Equality.paddingSides(Layouts.clickable(pickerBorder, false, null, (Supplier) openPickerSlot, 15), 14.0F, 12.0F, 10.0F, 12.0F);
            RowMeasurePolicy pickerPolicy = Rows.rowMeasurePolicy(arrangementStart, alignCenterVertically, composer, 48);
            int pickerHash = Long.hashCode(CompositeKeys.currentHash(composer));
            CompositionLocalMap pickerLocals = composer.currentCompositionLocalMap();
            Operation pickerMaterialized = TypeCheck.materialize(composer, pickerModifier);
            ComposeNodes.Applier.getClass();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, pickerPolicy);
            MatcherUtils.set(setLocals, composer, pickerLocals);
            StringFormat.setHash(pickerHash, composer, setCompositeHash, composer);
            MatcherUtils.set(setModifier, composer, pickerMaterialized);
            // The text column takes all width left of the chevron icon.
            LayoutWeight pickerTextWeight = new LayoutWeight(1.0F, true);
            ColumnMeasurePolicy pickerTextPolicy = Columns.columnMeasurePolicy(arrangementTop, alignStart, composer, 0);
            int pickerTextHash = Long.hashCode(CompositeKeys.currentHash(composer));
            CompositionLocalMap pickerTextLocals = composer.currentCompositionLocalMap();
            Operation pickerTextMaterialized = TypeCheck.materialize(composer, pickerTextWeight);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, pickerTextPolicy);
            MatcherUtils.set(setLocals, composer, pickerTextLocals);
            StringFormat.setHash(pickerTextHash, composer, setCompositeHash, composer);
            MatcherUtils.set(setModifier, composer, pickerTextMaterialized);
            // With a non-blank name, the name is shown and details come from the first listing
            // whose id equals it exactly; a typed name not among the listings, or an empty listing
            // list, shows the name alone.
            if (!StringUtils.isBlank(readModelName(modelNameState))) {
                composer.startReplaceGroup(1677626835);
                String modelName = readModelName(modelNameState);
                TextStyle modelNameStyle = Typography.bodyEmphasis;
                TextComposables.text(modelName, null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, modelNameStyle, composer, 0, 0, 131066);
                Iterator listingIterator = readModels(modelsState).iterator();
                Object candidate;
                Object found;
                do {
                    if (!listingIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = candidate = listingIterator.next();
                } while (!Intrinsics.areEqual(((RequestParams) candidate).id, readModelName(modelNameState)));
                RequestParams listing = (RequestParams) found;
                if (listing == null) {
                    composer.startReplaceGroup(1677755887);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1677755888);
                    // Price and context labels are joined with " · " after blank ones are dropped,
                    // so a listing with only a context label shows just that; if both are blank
                    // nothing is drawn. Free listings are tinted with the accent colour.
                    Iterable parts = Equality.listOf(new String[]{ModelPicker.priceLabel(listing), ModelPicker.contextLabel(listing.contextLength)});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringUtils.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    String details = CollectionUtil.joinToString(nonBlankParts, " \u00b7 ", null, null, null, 62);
                    if (!StringUtils.isBlank(details)) {
                        composer.startReplaceGroup(2135771923);
                        TextStyle detailsStyle = Typography.caption;
                        TextComposables.text(details, null, listing.isFree() ? theme.accent : theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0,
                                131066);
                    } else {
                        composer.startReplaceGroup(2135834388);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1677458660);
                // With no name, the placeholder offers the listing count when listings are loaded,
                // otherwise it invites choosing or typing a model.
                String placeholder = !readModels(modelsState).isEmpty() ? StringFormat.wrapNumber(readModels(modelsState).size(), "Choose from ", " models")
                        : "Choose or type a model";
                TextStyle placeholderStyle = Typography.body;
                TextComposables.text(placeholder, null, theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            composer.endNode();
            IconKit.icon("ChevronRight", theme.textMuted, 18.0F, null, 0.0F, composer, 390, 24);
            composer.endNode();
            // The error line appears under the picker card only while errorState is non-null.
            String error = readError(errorState);
            if (error == null) {
                composer.startReplaceGroup(743153952);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(743153953);
                TextStyle errorStyle = Typography.caption;
                long errorColor = theme.error;
                TextComposables.text(error, Equality.paddingSidesDefault(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 48,
                        0, 131064);
                composer.endReplaceGroup();
            }
            // History chips come first: when the provider has recent ids they are shown. Otherwise
            // provider suggestions appear only while no listings are fetched and the provider has
            // suggested models; else no chip row is drawn.
            if (!recentList.isEmpty()) {
                composer.startReplaceGroup(743292027);
                Spacers.spacer(composer, ModifierFactory.height(base, 10.0F));
                // Chips sit in a horizontally scrolling row with 6 spacing, so long lists do not
                // wrap.
                Operation recentRowModifier = Equality.horizontalScroll(base, Equality.rememberScrollState(composer));
                RowMeasurePolicy recentRowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 0)), alignTop, composer, 6);
                int recentRowHash = Long.hashCode(CompositeKeys.currentHash(composer));
                CompositionLocalMap recentRowLocals = composer.currentCompositionLocalMap();
                Operation recentRowMaterialized = TypeCheck.materialize(composer, recentRowModifier);
                ComposeNodes.Applier.getClass();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                MatcherUtils.set(setMeasurePolicy, composer, recentRowPolicy);
                MatcherUtils.set(setLocals, composer, recentRowLocals);
                StringFormat.setHash(recentRowHash, composer, setCompositeHash, composer);
                MatcherUtils.set(setModifier, composer, recentRowMaterialized);
                composer.startReplaceGroup(-2000814635);
                for (String recent : (List<String>) recentList) {
                    boolean selected = Intrinsics.areEqual(recent, readModelName(modelNameState));
                    // Each chip's action is rebuilt when the id at its position changes and
                    // receives the listings, name, price and fetch states.
                    boolean recentChanged = composer.changed(recent);
                    Object recentClickSlot = composer.nextSlot();
                    if (recentChanged || recentClickSlot == empty) {
                        recentClickSlot = new HistoryChipLambda(recent, modelsState, modelNameState, inputPriceState, outputPriceState, fetchState);
                        composer.updateValue(recentClickSlot);
                    }
                    UiComponents.actionButton(recent, null, "History", null, selected, (Supplier) recentClickSlot, true, composer, 1573248, 10);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else if (readModels(modelsState).isEmpty() && !readProvider(providerState).suggestedModels.isEmpty()) {
                composer.startReplaceGroup(743743077);
                Spacers.spacer(composer, ModifierFactory.height(base, 10.0F));
                Operation suggestionRowModifier = Equality.horizontalScroll(base, Equality.rememberScrollState(composer));
                RowMeasurePolicy suggestionRowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 0)), alignTop, composer, 6);
                int suggestionRowHash = Long.hashCode(CompositeKeys.currentHash(composer));
                CompositionLocalMap suggestionRowLocals = composer.currentCompositionLocalMap();
                Operation suggestionRowMaterialized = TypeCheck.materialize(composer, suggestionRowModifier);
                ComposeNodes.Applier.getClass();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                MatcherUtils.set(setMeasurePolicy, composer, suggestionRowPolicy);
                MatcherUtils.set(setLocals, composer, suggestionRowLocals);
                StringFormat.setHash(suggestionRowHash, composer, setCompositeHash, composer);
                MatcherUtils.set(setModifier, composer, suggestionRowMaterialized);
                composer.startReplaceGroup(-1575105916);
                for (String suggestion : (List<String>) readProvider(providerState).suggestedModels) {
                    boolean selected = Intrinsics.areEqual(suggestion, readModelName(modelNameState));
                    boolean suggestionChanged = composer.changed(suggestion);
                    Object suggestionClickSlot = composer.nextSlot();
                    if (suggestionChanged || suggestionClickSlot == empty) {
                        // Suggestion actions receive the name, price and fetch states but not the
                        // listings state, unlike the history chips.
                        suggestionClickSlot = new SuggestionChipLambda(suggestion, modelNameState, inputPriceState, outputPriceState, fetchState, (byte) 0);
                        composer.updateValue(suggestionClickSlot);
                    }
                    UiComponents.actionButton(suggestion, null, null, null, selected, (Supplier) suggestionClickSlot, true, composer, 1572864, 14);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(744073661);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, ModifierFactory.height(base, 14.0F));
            // The test card content receives the theme, isLocal, scope, resolved kind, parsed
            // headers and most field states, including fetchState and pickerState.
            UiComponents.bannerCard(ModifierFactory.fillMaxWidth(base), 0.0F, 14.0F, null,
                    Layouts.composableLambda(-199400426,
                    new TestCardContent(theme, isLocal, scope, kind, headerMap, fetchState, modelNameState, apiKeyState, providerState, baseUrlState, modelsState, enabledState, pickerState), composer), composer, 24966,
                    10);
            Spacers.spacer(composer, ModifierFactory.height(base, 14.0F));
            Operation advancedClip = Clips.clip(ModifierFactory.fillMaxWidth(base), Corners.rounded(12.0F));
            Object advancedToggleSlot = composer.nextSlot();
            if (advancedToggleSlot == empty) {
                // The toggle is remembered once with no keys; it captures only advancedState,
                // which keeps its identity.
                advancedToggleSlot = new ToggleLambda(advancedState, (byte) 1);
                composer.updateValue(advancedToggleSlot);
            }
            Operation advancedModifier = Equality.paddingSymmetricDefault(Layouts.clickable(advancedClip, false, null, (Supplier) advancedToggleSlot, 15), 0.0F, 8.0F, 1);
            RowMeasurePolicy advancedPolicy = Rows.rowMeasurePolicy(arrangementStart, alignCenterVertically, composer, 48);
            int advancedHash = Long.hashCode(CompositeKeys.currentHash(composer));
            CompositionLocalMap advancedLocals = composer.currentCompositionLocalMap();
            Operation advancedMaterialized = TypeCheck.materialize(composer, advancedModifier);
            ComposeNodes.Applier.getClass();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, advancedPolicy);
            MatcherUtils.set(setLocals, composer, advancedLocals);
            StringFormat.setHash(advancedHash, composer, setCompositeHash, composer);
            MatcherUtils.set(setModifier, composer, advancedMaterialized);
            TextStyle advancedStyle = TextStyle.copyStyle(Typography.label, 0L, 0L, FontWeights.semiBold, null, null, 0L, 0L, null, 16777211);
            long advancedColor = theme.textPrimary;
            TextComposables.text("Advanced", RowScopeModifiers.weightFill(base), advancedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, advancedStyle, composer, 6, 0, 131064);
            TextStyle captionStyle = Typography.caption;
            long mutedColor = theme.textMuted;
            TextComposables.text("headers \u00b7 streaming \u00b7 thinking \u00b7 price", new LayoutWeight(1.0F, false), mutedColor, 0L, null, 0L, null,
                    0L, 2, false, 1, 0, captionStyle, composer, 6, 24960, 110584);
            Spacers.spacer(composer, ModifierFactory.width(base, 6.0F));
            // The chevron points down while the Advanced section is open and right while it is
            // closed.
            IconKit.icon(((Boolean) advancedState.getValue()).booleanValue() ? "ChevronDown" : "ChevronRight", theme.textMuted, 16.0F, null, 0.0F,
                    composer, 384, 24);
            composer.endNode();
            // The settings content is shown or hidden with advancedState and receives the parsed
            // headers, theme and the headers, enabled, streaming and price states.
            Clips.animatedVisibility((Boolean) advancedState.getValue(), null, null, null, null,
                    Layouts.composableLambda(1775562109, new SettingsContent(headerMap, theme, headersState, enabledState, streamingState, inputPriceState, outputPriceState), composer), composer, 1572870, 30);
            Spacers.spacer(composer, ModifierFactory.height(base, 14.0F));
            Operation lockClip = Clips.clip(ModifierFactory.fillMaxWidth(base), Corners.rounded(12.0F));
            // The storage note sits in a rounded surfaceVariant box with 12 inner padding.
            Operation lockModifier = Equality.paddingAll(Equality.background(theme.surfaceVariant, lockClip), 12.0F);
            RowMeasurePolicy lockPolicy = Rows.rowMeasurePolicy(arrangementStart, alignTop, composer, 0);
            int lockHash = Long.hashCode(CompositeKeys.currentHash(composer));
            CompositionLocalMap lockLocals = composer.currentCompositionLocalMap();
            Operation lockMaterialized = TypeCheck.materialize(composer, lockModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, lockPolicy);
            MatcherUtils.set(setLocals, composer, lockLocals);
            StringFormat.setHash(lockHash, composer, setCompositeHash, composer);
            MatcherUtils.set(setModifier, composer, lockMaterialized);
            IconKit.icon("Lock", theme.textSecondary, 16.0F, null, 0.0F, composer, 390, 24);
            Spacers.spacer(composer, ModifierFactory.width(base, 10.0F));
            // Local providers are named "your endpoint"; any other provider is named by its
            // catalog name.
            TextComposables.text(StringFormat.concat3("Stored encrypted with Android Keystore. Requests go straight from this phone to ",
                    isLocal ? "your endpoint" : readProvider(providerState).name, ". Plinth never sees your key."), null, theme.textSecondary, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.endNode();
            Spacers.spacer(composer, ModifierFactory.height(base, 20.0F));
            composer.endNode();
            // Onboarding changes the save label; the callback behind it is still onSave.
            String saveLabel = isOnboarding ? "Save and start building" : "Save model";
            // The save action is rebuilt when config, isLocal, viewModel, the parsed headers or
            // onSave change. viewModel uses its recorded change bit and calls changedInstance only
            // when that bit does not already show a change; onSave uses the bit recorded in
            // dirtyFlags alone.
            boolean saveChanged = composer.changedInstance(config) | composer.changedBoolean(isLocal) | ((dirtyFlags & 0xe) == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(headerMap) | (dirtyFlags & 0x1c00) == 2048;
            Object saveSlot = composer.nextSlot();
            if (saveChanged || saveSlot == empty) {
                // The action receives the config (null for a new model), isLocal, viewModel,
                // headers, onSave and every field state, so it can read the field values current
                // at click time.
                ScreenActionLambda saveAction = new ScreenActionLambda(config, isLocal, viewModel, headerMap, onSave, baseUrlState, providerState, modelNameState, inputPriceState, outputPriceState, streamingState, typeState, enabledState, apiKeyState);
                composer.updateValue(saveAction);
                saveSlot = saveAction;
            }
            Supplier onSaveClick = (Supplier) saveSlot;
            Operation saveModifier = Equality.paddingSymmetric(ModifierFactory.fillMaxWidth(base), 18.0F, 12.0F);
            // Save is enabled only when the model name is non-blank, the key is non-blank or the
            // provider does not require one, and, for local providers, the base URL is non-blank.
            // Example: a local provider with a name, no required key and base URL "  " stays
            // disabled.
            boolean canSave = !StringUtils.isBlank(readModelName(modelNameState)) && (!StringUtils.isBlank((String) apiKeyState.getValue()) || !readProvider(providerState).requiresKey)
                    && (!isLocal || !StringUtils.isBlank((String) baseUrlState.getValue()));
            UiComponents.variantButton(saveLabel, onSaveClick, (Modifier) saveModifier, ButtonVariant.ACCENT, null, null, canSave, 0.0F, false, composer, 3456, 432);
            composer.endNode();
            if (readPickerOpen(pickerState)) {
                composer.startReplaceGroup(-688634006);
                List models = readModels(modelsState);
                String currentModel = readModelName(modelNameState);
                String host = isLocal ? StringUtils.substringBeforeChar(StringUtils.substringAfter(LayoutUtils.normalizeBaseUrl((String) baseUrlState.getValue()), "://"), '/') : readProvider(providerState).name;
                Object pickSlot = composer.nextSlot();
                if (pickSlot == empty) {
                    // Both sheet callbacks are remembered with no keys since they capture only
                    // state holders; the pick action receives the name, price, fetch and picker
                    // states, and dismiss is a ToggleLambda over pickerState.
                    pickSlot = new ModelPickLambda(modelNameState, inputPriceState, outputPriceState, fetchState, pickerState);
                    composer.updateValue(pickSlot);
                }
                Callback onPick = (Callback) pickSlot;
                Object dismissSlot = composer.nextSlot();
                if (dismissSlot == empty) {
                    dismissSlot = new ToggleLambda(pickerState, (byte) 2);
                    composer.updateValue(dismissSlot);
                }
                ModelPicker.pickerSheet(models, recentList, currentModel, host, onPick, (Supplier) dismissSlot, composer, 221184);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(127383145);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On the skip path the previous state and list arguments are kept, so the restart
            // block keeps passing them unchanged.
            state = initialState;
            listResult = initialList;
        }
        // When the composer returns a restart scope, it stores a block that calls the screen again
        // with the same arguments, letting this screen recompose on its own.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.setUpdateBlock(new ModelEditorRestart(viewModel, modelId, isOnboarding, onSave, onCancel, state, listResult, changedFlags));
        }
    }

    /**
     * Fills the form from one listing: the model name becomes the listing id, input and output
     * prices are derived and written as formatted text, and an old test result is cleared. Prices
     * come from scalePrices on the listing's prompt and completion prices; the table fallback
     * below runs only when that returns null.
     */
    public static final void selectModel(MutableState modelNameState, MutableState inputPriceState, MutableState outputPriceState, MutableState fetchState, RequestParams listing) {
        String id = listing.id;
        modelNameState.setValue(id);
        Pair prices = ModelPricing.scalePrices(listing.promptPrice, listing.completionPrice);
        if (prices == null) {
            Double zero = 0.0;
            id.getClass();
            // With no usable listing prices, an id ending in ":free" gets 0 and 0, so
            // "org/model:free" sets both price fields to "0".
            if (!id.endsWith(":free")) {
                // Fall back to the first table entry whose key occurs in the model id.
                String lowerId = id.toLowerCase(Locale.ROOT);
                lowerId.getClass();
                Iterator iterator = ((Iterable) ModelPricing.PRICES.entrySet()).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!StringUtils.contains(lowerId, (CharSequence) ((Map.Entry) candidate).getKey(), false));
                Map.Entry entry = (Map.Entry) candidate;
                // No key matched: both prices are 0. A match multiplies each table price by 88.0,
                // so a table price of 0.5 becomes 44.0 and is shown as "44".
                if (entry == null) {
                    prices = new Pair(zero, zero);
                } else {
                    Double inputPrice = ((Number) ((Pair) entry.getValue()).first).doubleValue() * 88.0;
                    Double outputPrice = ((Number) ((Pair) entry.getValue()).second).doubleValue() * 88.0;
                    prices = new Pair(inputPrice, outputPrice);
                }
            } else {
                prices = new Pair(zero, zero);
            }
        }
        double inputValue = ((Number) prices.first).doubleValue();
        double outputValue = ((Number) prices.second).doubleValue();
        inputPriceState.setValue(formatPrice(inputValue));
        outputPriceState.setValue(formatPrice(outputValue));
        // A TestResultState describes the previous model, so it is reset to IdleState; any other
        // fetch state is left as it is.
        if ((ModelState) fetchState.getValue() instanceof TestResultState) {
            fetchState.setValue(IdleState.INSTANCE);
        }
    }

    /**
     * An unchecked cast of the state value; a state holding another type throws ClassCastException
     * here, and the other read helpers below behave the same way.
     */
    public static final String readModelName(MutableState state) {
        return (String) state.getValue();
    }

    public static final ProviderInfo readProvider(MutableState state) {
        return (ProviderInfo) state.getValue();
    }

    public static final List readModels(MutableState state) {
        return (List) state.getValue();
    }

    public static final String readError(MutableState state) {
        return (String) state.getValue();
    }

    public static final String readHeadersText(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Unboxing means a null value would throw NullPointerException; pickerState is seeded with
     * Boolean.FALSE.
     */
    public static final boolean readPickerOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Starts a listing fetch. A blank base URL stops it at once: the error is set unless silent,
     * and loading is left untouched. Otherwise loading turns on and the old error clears before
     * the coroutine starts, so the spinner shows right away. The key and base URL are read now and
     * passed as plain strings, so edits made during the request do not change it; FetchModelsTask
     * also receives the loading, listings, name, price, fetch and error states and the silent
     * flag.
     */
    public static final void fetchModels(ProviderKind kind, Map headers, CoroutineScopeHolder scope, MutableState baseUrlState, MutableState errorState, MutableState loadingState, MutableState apiKeyState, boolean isLocal, MutableState modelsState, MutableState modelNameState,
            MutableState inputPriceState, MutableState outputPriceState, MutableState fetchState, boolean silent) {
        if (StringUtils.isBlank((String) baseUrlState.getValue())) {
            if (!silent) {
                errorState.setValue("Enter the base URL first");
            }
            return;
        }
        loadingState.setValue(Boolean.TRUE);
        errorState.setValue(null);
        String apiKey = (String) apiKeyState.getValue();
        String baseUrl = (String) baseUrlState.getValue();
        Coroutines.launch(scope, null, new FetchModelsTask(kind, baseUrl, apiKey, headers, loadingState, isLocal, modelsState, baseUrlState, modelNameState, inputPriceState, outputPriceState, fetchState, silent, errorState, null), 3);
    }

    /**
     * Draws one provider tile: an icon above the provider label, clickable through onClick. It
     * skips when its change flags show nothing new and registers a restart block with the same
     * arguments, like the screen.
     */
    public static final void ProviderTile(ProviderInfo provider, boolean selected, Operation modifier, Supplier onClick, Composer composer, int changedFlags) {
        composer.startReusableGroup(224983062);
        int dirtyFlags = changedFlags | (composer.changedInstance(provider) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x493) != 1170)) {
            ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.current);
            // Tiles are at least 78 high with a 14 rounded shape; a selected tile gets the soft
            // accent background and a 1.5 accent border, others the surface colour and a 1.0
            // border.
            Operation tileBackground = Equality.backgroundShape(Clips.clip(ModifierFactory.minHeight(modifier, 78.0F, 2), Corners.rounded(14.0F)), selected ? theme.accentSoft : theme.surface, Clips.rectangle);
            Operation tileModifier = Equality.paddingSymmetric(Layouts.clickable(Layouts.border(selected ? 1.5F : 1.0F, selected ? theme.accent : theme.border, tileBackground, Corners.rounded(14.0F)), false, null, onClick, 15), 6.0F,
                    10.0F);
            VerticalAlignment alignCenterHorizontally = ComposeTokens.alignCenterHorizontally;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Layouts.arrangementCenter, alignCenterHorizontally, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentLocalMap locals = composer.currentLocals();
            Operation materialized = TypeCheck.materialize(composer, tileModifier);
            ComposeNodes.Applier.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(ComposeTokens.setMeasurePolicy, composer, columnPolicy);
            MatcherUtils.set(ComposeTokens.setLocals, composer, locals);
            MatcherUtils.set(ComposeTokens.setCompositeHash, composer, hash);
            MatcherUtils.finishUpdate(composer);
            MatcherUtils.set(ComposeTokens.setModifier, composer, materialized);
            // A selected tile swaps the icon to accent background with onAccent foreground; others
            // use surfaceVariant and the primary text colour.
            Widgets.providerIcon(provider.icon, null, 30.0F, selected ? theme.accent : theme.surfaceVariant, selected ? theme.onAccent : theme.textPrimary, composer, 384);
            Spacers.spacer(composer, ModifierFactory.height(ModifierCompanion.INSTANCE, 6.0F));
            // A fixed leading word is removed from the provider name for the label; names without
            // that prefix are unchanged.
            String label = StringUtils.removePrefix(provider.name, "Google ");
            TextStyle captionStyle = Typography.caption;
            FontWeights semiBold = FontWeights.semiBold;
            // Long labels get a slightly smaller, tighter font.
            long fontSize;
            // Labels longer than 8 characters get 0.9 times the caption font size, so a size of 12
            // becomes 10.8, and letter spacing of -0.2 em; labels of 8 or fewer keep the caption
            // size and spacing.
            if (label.length() > 8) {
                long baseSize = captionStyle.spanStyle.fontSize;
                TextUnitUtils.checkArithmetic(baseSize);
                fontSize = TextUnitUtils.pack(0xff00000000L & baseSize, TextUnitValues.value(baseSize) * 0.9F);
            } else {
                fontSize = captionStyle.spanStyle.fontSize;
            }
            TextStyle labelStyle = TextStyle.copyStyle(captionStyle, 0L, fontSize, semiBold, null, null, label.length() > 8 ? TextUnitUtils.em(-0.2) : captionStyle.spanStyle.letterSpacing, 0L, null, 16777081);
            TextComposables.text(label, null, theme.textPrimary, 0L, null, 0L, null, 0L, 1, false, 1, 0, labelStyle, composer, 0, 28032, 102394);
            composer.closeNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ProviderTileRestart(provider, selected, modifier, onClick, changedFlags);
        }
    }

    /**
     * Draws a full-width card holding title, subtitle and a switch. Clicking the card runs a
     * remembered toggle action built from onCheckedChange and the current checked value, and the
     * card content receives both too.
     */
    public static final void SwitchRow(String title, String subtitle, boolean checked, Callback onCheckedChange, Composer composer, int changedFlags) {
        onCheckedChange.getClass();
        composer.startReusableGroup(2009211667);
        // subtitle and onCheckedChange are compared only when the caller passed no bits for them,
        // checked is compared every time, and title is not compared here, so its bits come only
        // from changedFlags.
        int dirtyFlags = ((changedFlags & 0x30) == 0 ? (composer.changed(subtitle) ? 32 : 16) | changedFlags : changedFlags) | (composer.changedBoolean(checked) ? 256 : 128);
        if ((changedFlags & 0xc00) == 0) {
            dirtyFlags |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        int changedBit = 1;
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x493) != 1170)) {
            ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.current);
            FillModifier fillWidth = ModifierFactory.fillWidthModifier;
            // The toggle action is rebuilt when the onCheckedChange bits or the checked bits show
            // a change, because it captures the checked value at build time; an older action would
            // keep the previous checked value.
            int callbackChanged = ((dirtyFlags & 0x1c00) == 2048 ? 1 : 0) | ((dirtyFlags & 0x380) != 256 ? 0 : changedBit);
            Object toggleSlot = composer.nextSlot();
            if (callbackChanged != 0 || toggleSlot == ComposerSentinels.EMPTY) {
                toggleSlot = new SwitchToggleLambda(onCheckedChange, checked, (byte) 0);
                composer.updateValue(toggleSlot);
            }
            UiComponents.bannerCard(fillWidth, 0.0F, 14.0F, (Supplier) toggleSlot, Layouts.composableLambda(865300676, new SwitchRowContent(checked, onCheckedChange, theme, title, subtitle), composer), composer, 24966, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SwitchRowRestart(title, subtitle, checked, onCheckedChange, changedFlags);
        }
    }

    /**
     * Zero returns "0" directly; any other value is printed with one decimal and a trailing ".0"
     * is removed, so 3.0 gives "3", 2.46 gives "2.5", and 0.04 rounds to "0.0" and so also gives
     * "0".
     */
    public static final String formatPrice(double value) {
        if (value == 0.0) {
            return "0";
        }
        // Locale.US fixes the decimal separator to '.', so the ".0" suffix check works whatever
        // the device locale is.
        return StringUtils.removeSuffix(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), ".0");
    }
}

/*
 * Draws small reusable controls with a Compose-style composer: a chip, icon and variant buttons, a
 * tag, a banner card, a text field, a tab bar, a pulsing dot, a spinner, a divider, an upper-cased
 * label and an empty-state header. Each function follows the same protocol. It opens a restart
 * group and folds each parameter's change state into a dirty bitmask. It then either emits nodes
 * or skips to the group end, and finally closes the group and stores a restart block holding its
 * arguments and masks. Colours come from the ChatTheme composition local, and the pulsing dot and
 * the spinner read reduceMotion to draw static frames.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The dirty masks share one layout: bit 0 forces execution, and parameter n owns the three bits
 * 3n+1 to 3n+3. Within a slot, 2 means unchanged, 4 means changed, and both bits (as defaulted
 * parameters get) mean fixed. A slot the caller left at zero is filled by comparing through
 * composer.changed.
 */
public abstract class UiComponents {
    // Icon names mapped to the labels used as their content descriptions.
    public static final Map iconLabels = RuntimeUtils.mapOf(new Pair[]{new Pair("ArrowLeft", "Back"), new Pair("X", "Close"), new Pair("EllipsisVertical", "More options"), new Pair("History", "Versions"), new Pair("Settings", "Settings"), new Pair("ImagePlus", "Attach image"), new Pair("Sparkles", "Enhance prompt"), new Pair("Eye", "Show key"), new Pair("EyeOff", "Hide key"), new Pair("Pencil", "Edit"), new Pair("Trash2", "Delete"), new Pair("Copy", "Copy"), new Pair("RefreshCw", "Reload"), new Pair("Maximize2", "Full screen"), new Pair("Minimize2", "Exit full screen"), new Pair("MousePointerClick", "Select element")});
    // When true, animated indicators are drawn as static frames.
    public static final ComposeLocalKey reduceMotion = new ComposeLocalKey(new DefaultValueProvider((byte) 14), (byte) 1);

    /**
     * Rounded chip with an optional coloured dot, an optional icon and a text label; selected
     * swaps the fill to accentSoft and tints border, icon and text with the accent. Bit 2 of
     * defaults belongs to modifier, and each higher bit to the next parameter. Each defaulted
     * value is replaced only inside the execute branch: an empty modifier, a null icon, dot and
     * onClick, and false for selected and monospace.
     */
    public static final void actionButton(String text, Modifier modifier, String icon, ColorValue dotColor, boolean selected, Supplier onClick, boolean monospace, Composer composer, int changed, int defaults) {
        // The integer key identifies this restart group; every function and every replace group
        // below uses its own distinct key.
        composer.startRestartGroup(-1427358099);
        int dirty;
        // Slot 0 (text) is compared only when the caller left bits 1 and 2 clear; otherwise the
        // state the caller put in changed is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // 0x30 fills slot 1 with both bits, marking a defaulted modifier as fixed so it can
            // never force execution.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int iconDefault = defaults & 4;
        String currentIcon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            currentIcon = icon;
        } else if ((changed & 0x180) == 0) {
            currentIcon = icon;
            dirty |= composer.changed(icon) ? 256 : 128;
        } else {
            currentIcon = icon;
        }
        int dotDefault = defaults & 8;
        ColorValue currentDot;
        if (dotDefault != 0) {
            dirty |= 0xc00;
            currentDot = dotColor;
        } else {
            currentDot = dotColor;
            // Unlike the other slots, dotColor is compared whenever it is not defaulted, even if
            // the caller already supplied its state in changed.
            dirty |= composer.changed(dotColor) ? 2048 : 1024;
        }
        int selectedDefault = defaults & 0x10;
        if (selectedDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changed(selected) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 0x20;
        Supplier currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
            currentOnClick = onClick;
        } else if ((0x30000 & changed) == 0) {
            currentOnClick = onClick;
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        } else {
            currentOnClick = onClick;
        }
        int monospaceDefault = defaults & 0x40;
        if (monospaceDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(monospace) ? 1048576 : 524288;
        }
        // 0x92493 selects bit 0 plus the low bit of slots 0 to 6, and the body is skipped only
        // when the result equals 0x92492 (599186): no force bit, and every slot reads unchanged or
        // fixed. For example, a changed text puts 4 in slot 0, whose low bit is clear, so the
        // result differs and the chip is redrawn.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Defaulted parameters receive their values only on this path; when the body is
            // skipped nothing reads them.
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (dotDefault != 0) {
                currentDot = null;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            if (monospaceDefault != 0) {
                monospace = false;
            }
            ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME);
            // Height is at least 32 (heightIn's mask 2 leaves the second bound at its default),
            // and the clip to a 10-radius shape comes before the fill so the background follows
            // the corners.
            Modifier clipped = ShapeUtils.clip(SizeUtils.heightIn(currentModifier, 32.0F, 2), RoundedShapes.rounded(10.0F));
            long background = selected ? theme.accentSoft : theme.surface;
            RectangleShape rectangle = ShapeUtils.RECTANGLE;
            Modifier filled = ModifierUtils.background(clipped, background, rectangle);
            // The border uses the accent at 35 percent alpha when selected and the theme border
            // otherwise. The click handler is chained after the border only when onClick is
            // non-null, and the 11 of symmetric padding comes last, so it lies inside the
            // clickable area.
            Modifier chipModifier = ModifierUtils.paddingSymmetric(ComposeHelpers.border(1.0F, selected ? ColorValue.withAlpha(theme.accent, 0.35F) : theme.border, filled, RoundedShapes.rounded(10.0F))
                    .then(currentOnClick != null ? ComposeHelpers.clickable(empty, false, null, currentOnClick, 15) : empty), 11.0F, 0.0F, 2);
            VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
            // Children sit in a row spaced 6 apart and centred vertically.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = NodeUtils.materializeModifier(composer, chipModifier);
            // A new layout node is created while the composer is inserting, otherwise the existing
            // one is reused. Its measure policy, locals and key hash are set and reconciled before
            // the materialized modifier. end(true) after the children closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
            NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            // Each optional child runs in a replace group with a distinct key in both branches, so
            // the group structure stays balanced whether or not the dot is present. The dot is a
            // 7-unit circle filled with dotColor.
            if (currentDot != null) {
                composer.startReplaceGroup(-1142025501);
                BoxLayout.box(ModifierUtils.background(ShapeUtils.clip(SizeUtils.size(empty, 7.0F), RoundedShapes.CIRCLE), currentDot.packed, rectangle), composer, 0);
            } else {
                composer.startReplaceGroup(-1042996423);
            }
            composer.end(false);
            if (currentIcon != null) {
                composer.startReplaceGroup(-1142022792);
                // dirty >> 6 & 0xe moves the icon slot (bits 7 to 9) into the icon call's slot 0,
                // and 0x180 marks its third argument, the constant size 15, as fixed. 24 sets the
                // default bits of the fourth and fifth arguments.
                IconKit.icon(currentIcon, selected ? theme.accent : theme.mutedForeground, 15.0F, null, 0.0F, composer, dirty >> 6 & 0xe | 0x180, 24);
            } else {
                composer.startReplaceGroup(-1042923015);
            }
            composer.end(false);
            TextStyle baseStyle;
            int copyMask;
            TextWeight weight;
            long fontSize;
            // Monospace uses codeSmall at the small font size and keeps the base weight; otherwise
            // the label style is used at the small size enlarged 4 percent, in medium weight.
            if (monospace) {
                baseStyle = Typography.codeSmall;
                fontSize = Typography.small.spanStyle.fontSize;
                copyMask = 16777213;
                weight = null;
            } else {
                baseStyle = Typography.label;
                weight = TextWeight.MEDIUM;
                long smallSize = Typography.small.spanStyle.fontSize;
                TextUnits.checkArithmetic(smallSize);
                // The 0xff00000000L mask keeps the unit part of the packed size and only the value
                // is scaled, so a small size of 12sp would become 12.48sp; checkArithmetic
                // validates the packed size before the arithmetic.
                fontSize = TextUnits.pack(0xff00000000L & smallSize, TextUnitValues.value(smallSize) * 1.04F);
                copyMask = 16777209;
            }
            // copyMask marks which copy arguments fall back to the base style: 16777213 clears
            // only bit 1, taking just the font size, while 16777209 also clears bit 2, taking the
            // weight as well.
            TextStyle style = TextStyle.copy(baseStyle, 0L, fontSize, weight, null, null, 0L, 0L, null, copyMask);
            // The label is capped at one line (the argument textField sets to 1 or 4 for its
            // placeholder), and only text's slot is forwarded in the flags.
            TextKit.text(text, null, selected ? theme.accent : theme.foreground, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, dirty & 0xe, 24960, 110586);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block re-invokes actionButton with the resolved values and the original
        // changed and defaults masks when this scope is invalidated.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRestart(text, currentModifier, currentIcon, currentDot, selected, currentOnClick, monospace, changed, defaults);
        }
    }

    // Full-width line, one unit high, in the border colour.
    public static final void divider(Modifier modifier, Composer composer, int changed, int defaults) {
        // The single modifier slot is fixed when defaulted and compared otherwise. The body is
        // skipped only when bits 0 and 1 read 2: no force bit, and the slot unchanged or fixed.
        composer.startRestartGroup(-635371603);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            BoxLayout.box(ModifierUtils.background(SizeUtils.height(modifier.then(SizeUtils.FILL_MAX_WIDTH), 1.0F), ((ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME)).border, ShapeUtils.RECTANGLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackdropDotRestart(modifier, changed, defaults);
        }
    }

    /**
     * Draws text upper-cased in the overline style; color defaults to the theme's placeholder
     * colour, which is resolved inside the defaults group.
     */
    public static final void uppercaseLabel(String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2060746821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int colorFlag;
        // The color slot ignores any state the caller passed in changed. A non-defaulted colour is
        // compared; a defaulted one is first marked unchanged (128), and its slot is cleared
        // later.
        if ((defaults & 4) == 0 && composer.changed(color)) {
            colorFlag = 256;
        } else {
            colorFlag = 128;
        }
        dirty |= colorFlag;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // On a forced recomposition with still-valid defaults, the defaults group is skipped
            // and the passed values are used as they are. In both paths a defaulted colour's slot
            // bits (0x380) are cleared, so the theme-derived value is not reported as unchanged to
            // the text call.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    color = ((ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME)).placeholder;
                    dirty &= ~0x380;
                }
            }
            composer.endDefaults();
            // Locale.ROOT makes the upper-casing independent of the device locale, so the same
            // text always gives the same label.
            String upper = text.toUpperCase(Locale.ROOT);
            // dirty & 0x3f0 forwards the modifier and colour slots (1 and 2) in place, matching
            // the text call's second and third parameters. Text's own slot is dropped, so the text
            // call compares the upper-cased string itself.
            TextKit.text(upper, currentModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.overline, composer, dirty & 0x3f0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UppercaseLabelRestart(text, currentModifier, color, changed, defaults);
        }
    }

    /**
     * Square clickable icon with an accessibility description; size defaults to 40, icon size to
     * 20, tint to the theme foreground and enabled to true. When disabled, the clickable gets
     * enabled false and the icon takes the placeholder colour instead of tint.
     */
    public static final void iconButton(String icon, Supplier onClick, Modifier modifier, long tint, long background, float size, float iconSize, boolean enabled, String contentDescription,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-860030495);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick is compared by instance and has no default bit, so callers always pass it.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted tint is marked unchanged (1024) here, and its slot is cleared once the
            // theme colour is read.
            dirty |= (defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024;
        }
        int backgroundDefault = defaults & 0x10;
        if (backgroundDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(background) ? 16384 : 8192;
        }
        int sizeDefault = defaults & 0x20;
        if (sizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(size) ? 131072 : 65536;
        }
        int iconSizeDefault = defaults & 0x40;
        if (iconSizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(iconSize) ? 1048576 : 524288;
        }
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(enabled) ? 8388608 : 4194304;
        }
        int descriptionDefault = defaults & 0x100;
        if (descriptionDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(contentDescription) ? 67108864 : 33554432;
        }
        Modifier currentModifier;
        String currentDescription;
        // 0x2492493 covers bit 0 and the low bit of slots 0 to 8; 38347922 is the same pattern
        // without bit 0, which is the all-unchanged case that allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModifier = modifier;
                // On this skip-defaults path the passed values are kept, but a defaulted tint's
                // slot is still cleared as in the evaluating branch.
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
                currentDescription = contentDescription;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE;
                } else {
                    currentModifier = modifier;
                }
                if ((defaults & 8) != 0) {
                    tint = ((ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME)).foreground;
                    dirty &= ~0x1c00;
                }
                if (backgroundDefault != 0) {
                    background = 0L;
                }
                if (sizeDefault != 0) {
                    size = 40.0F;
                }
                if (iconSizeDefault != 0) {
                    iconSize = 20.0F;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (descriptionDefault != 0) {
                    currentDescription = null;
                } else {
                    currentDescription = contentDescription;
                }
            }
            composer.endDefaults();
            // Without an explicit description, fall back to the icon's label or its name.
            String label;
            if (currentDescription == null) {
                label = (String) iconLabels.get(icon);
                if (label == null) {
                    label = icon;
                }
            } else {
                label = currentDescription;
            }
            // Size, then a 12-radius clip, then the background, so the fill is rounded; clickable
            // wraps the whole square and receives enabled directly.
            Modifier clickable = ComposeHelpers.clickable(ModifierUtils.background(ShapeUtils.clip(SizeUtils.size(currentModifier, size), RoundedShapes.rounded(12.0F)), background, ShapeUtils.RECTANGLE), enabled, null, onClick, 14);
            // The semantics lambda is remembered and rebuilt only on first composition or when the
            // label changes, so an unchanged label keeps the same lambda instance across
            // recompositions.
            boolean labelChanged = composer.changed(label);
            Object semanticsBlock = composer.rememberedValue();
            if (labelChanged || semanticsBlock == RememberSentinel.EMPTY) {
                semanticsBlock = new ContentDescriptionSemantics(label, (byte) 1);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier described = SemanticsUtils.semantics(clickable, false, (Function1) semanticsBlock);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(LayoutConstants.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = NodeUtils.materializeModifier(composer, described);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
            NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            long iconTint;
            // Enabled and disabled paths use separate replace groups; only the disabled one reads
            // the theme, to get the placeholder tint.
            if (enabled) {
                composer.startReplaceGroup(489693867);
                composer.end(false);
                iconTint = tint;
            } else {
                composer.startReplaceGroup(489694315);
                iconTint = ((ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME)).placeholder;
                composer.end(false);
            }
            // The flags keep the icon's slot 0 and shift iconSize from slot 6 (bits 19 to 21) down
            // 12 bits into slot 2, the icon call's size. The tint slot is not forwarded, so the
            // icon compares its colour itself.
            IconKit.icon(icon, iconTint, iconSize, null, 0.0F, composer, dirty & 0xe | dirty >> 12 & 0x380, 24);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the raw modifier and description go to the restart block, so defaults
            // are resolved again when it runs.
            currentModifier = modifier;
            currentDescription = contentDescription;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconButtonRestart(icon, onClick, currentModifier, tint, background, size, iconSize, enabled, currentDescription, changed, defaults);
        }
    }

    /**
     * Canvas of the given square size drawn by GradientDraw from two colours. The colour slots are
     * marked unchanged without comparing. Each pass that evaluates defaults replaces both colours
     * with the theme's foreground and accent, so passed colours are used only when the defaults
     * group is skipped.
     */
    public static final void gradientBackdrop(float size, long baseColor, long accentColor, Composer composer, int changed) {
        composer.startRestartGroup(222081752);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ComposeLocalKey themeKey = LocalColorsKey.CHAT_THEME;
                baseColor = ((ChatTheme) composer.consume(themeKey)).foreground;
                accentColor = ((ChatTheme) composer.consume(themeKey)).accent;
            }
            composer.endDefaults();
            Modifier sized = SizeUtils.size(EmptyModifier.INSTANCE, size);
            // The draw lambda is rebuilt when either colour changes; the bitwise | does not
            // short-circuit, so both changed calls always run and the composer sees the same
            // sequence of comparisons every time.
            boolean colorsChanged = composer.changed(baseColor) | composer.changed(accentColor);
            Object drawBlock = composer.rememberedValue();
            if (colorsChanged || drawBlock == RememberSentinel.EMPTY) {
                drawBlock = new GradientDraw(baseColor, accentColor);
                composer.updateRememberedValue(drawBlock);
            }
            NodeUtils.canvas(sized, (Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block takes size and changed before the two colours, in its own
            // parameter order.
            scope.block = new GradientBackdropRestart(size, changed, baseColor, accentColor);
        }
    }

    /**
     * Rounded box of the given size with centred text at 95 percent of the label font size. In the
     * evaluating defaults branch the modifier is always EmptyModifier; the passed modifier is used
     * only when the defaults group is skipped on a forced recomposition.
     */
    public static final void tagLabel(String text, Modifier modifier, float size, long background, long textColor, Composer composer, int changed) {
        composer.startRestartGroup(-362516403);
        // All slots are folded in one step: text, background and textColor are compared, modifier
        // is marked fixed (0x30), and size's slot stays as the caller gave it in changed.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30 | (composer.changed(background) ? 2048 : 1024) | (composer.changed(textColor) ? 16384 : 8192);
        Modifier currentModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                currentModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            // Size, then a 10-radius clip, then the background, so the fill takes the rounded
            // shape.
            Modifier tagModifier = ModifierUtils.background(ShapeUtils.clip(SizeUtils.size(currentModifier, size), RoundedShapes.rounded(10.0F)), background, ShapeUtils.RECTANGLE);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(LayoutConstants.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = NodeUtils.materializeModifier(composer, tagModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
            NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            TextStyle labelStyle = Typography.label;
            long labelSize = labelStyle.spanStyle.fontSize;
            TextUnits.checkArithmetic(labelSize);
            // The font size keeps its unit and is scaled by 0.95, so 14sp would become 13.3sp;
            // mask 16777213 takes only that size. The flags keep text's slot and move textColor
            // from slot 4 (bits 13 to 15) down 6 bits into slot 2, the text call's colour.
            TextKit.text(text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(labelStyle, 0L, TextUnits.pack(labelSize & 0xff00000000L, TextUnitValues.value(labelSize) * 0.95F), null, null, null, 0L, 0L, null, 16777213),
                    composer, dirty & 0xe | dirty >> 6 & 0x380, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TagLabelRestart(text, currentModifier, size, background, textColor, changed);
        }
    }

    /**
     * Button with variant colours, optional leading and trailing icons, a loading spinner and a
     * press-scale animation. Defaults are PRIMARY, height 52, enabled, not loading and no icons.
     * Disabled buttons use a surfaceMuted fill and the placeholder content colour, and clicks are
     * active only when enabled and not loading.
     */
    public static final void variantButton(String text, Supplier onClick, Modifier modifier, ButtonVariant variant, String leadingIcon, String trailingIcon, boolean enabled, float height, boolean loading,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(13185048);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int variantDefault = defaults & 8;
        if (variantDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The variant is compared by ordinal, with null comparing as -1, so equal enum
            // constants count as unchanged.
            dirty |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 2048 : 1024;
        }
        int leadingDefault = defaults & 0x10;
        String currentLeading;
        if (leadingDefault != 0) {
            dirty |= 0x6000;
            currentLeading = leadingIcon;
        } else if ((changed & 0x6000) == 0) {
            currentLeading = leadingIcon;
            dirty |= composer.changed(leadingIcon) ? 16384 : 8192;
        } else {
            currentLeading = leadingIcon;
        }
        int trailingDefault = defaults & 0x20;
        String currentTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            currentTrailing = trailingIcon;
        } else if ((0x30000 & changed) == 0) {
            currentTrailing = trailingIcon;
            dirty |= composer.changed(trailingIcon) ? 131072 : 65536;
        } else {
            currentTrailing = trailingIcon;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        int heightDefault = defaults & 0x80;
        if (heightDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(height) ? 8388608 : 4194304;
        }
        int loadingDefault = defaults & 0x100;
        if (loadingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(loading) ? 67108864 : 33554432;
        }
        ButtonVariant currentVariant;
        // Same all-unchanged test as iconButton, over slots 0 to 8.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            if (variantDefault != 0) {
                currentVariant = ButtonVariant.PRIMARY;
            } else {
                currentVariant = variant;
            }
            if (leadingDefault != 0) {
                currentLeading = null;
            }
            if (trailingDefault != 0) {
                currentTrailing = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (heightDefault != 0) {
                height = 52.0F;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME);
            // Container colour first, content colour second.
            int ordinal = currentVariant.ordinal();
            Pair colors;
            // Ordinals 0 to 4 choose the container and content colours: 0 foreground and
            // background, 1 accent and onAccent, 2 surface and foreground, 3 a 0L fill with
            // mutedForeground, 4 danger and onDanger. A variant passed explicitly must be
            // non-null, because ordinal() is called on it.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            colors = new Pair(new ColorValue(theme.danger), new ColorValue(theme.onDanger));
                        } else {
                            colors = new Pair(new ColorValue(0L), new ColorValue(theme.mutedForeground));
                        }
                    } else {
                        colors = new Pair(new ColorValue(theme.surface), new ColorValue(theme.foreground));
                    }
                } else {
                    colors = new Pair(new ColorValue(theme.accent), new ColorValue(theme.onAccent));
                }
            } else {
                colors = new Pair(new ColorValue(theme.foreground), new ColorValue(theme.background));
            }
            long containerColor = ((ColorValue) colors.first).packed;
            long contentColor = ((ColorValue) colors.second).packed;
            // Three values are remembered per call site in this order: the interaction source, a
            // pressed flag starting false, and the collector that copies press events from the
            // source into that flag. The rememberedValue calls must occur in the same order on
            // every composition.
            Object sourceValue = composer.rememberedValue();
            EmptyMarker emptyMarker = RememberSentinel.EMPTY;
            if (sourceValue == emptyMarker) {
                sourceValue = new InputModifierModel();
                composer.updateRememberedValue(sourceValue);
            }
            InputModifierModel interactions = (InputModifierModel) sourceValue;
            Object pressedValue = composer.rememberedValue();
            if (pressedValue == emptyMarker) {
                pressedValue = RuntimeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pressedValue);
            }
            MutableState pressed = (MutableState) pressedValue;
            Object pressCollector = composer.rememberedValue();
            if (pressCollector == emptyMarker) {
                pressCollector = new PressStateCollector(interactions, pressed, null, (byte) 1);
                composer.updateRememberedValue(pressCollector);
            }
            // The collector runs as a launched effect keyed on the interaction source, so it
            // starts once and restarts only if that source instance changes.
            ModifierUtils.launchedEffect((Function2) pressCollector, composer, interactions);
            // Shrinks the button slightly while it is pressed.
            float scale = ((Number) AnimateAsState.animateFloatAsState(((Boolean) pressed.getValue()).booleanValue() ? 0.97F : 1.0F,
                    ComposeFactories.spring(0.0F, 900.0F, null, 5), "press", composer, 3120, 20).getValue()).floatValue();
            // The spring's mask 5 defaults its first and third arguments, so stiffness 900 is the
            // value applied. A graphicsLayer is added only while scale differs from 1, so a
            // resting button carries no layer. Height, a 15-radius clip, the fill, an OUTLINE-only
            // border, the clickable and 18 of symmetric padding follow.
            Modifier buttonModifier = ModifierUtils.paddingSymmetric(ComposeHelpers.clickableWithInteraction(ModifierUtils.background(ShapeUtils.clip(SizeUtils.height(scale == 1.0F && scale == 1.0F ? currentModifier
                    : ModifierUtils.graphicsLayer(currentModifier, scale, scale, 0.0F, 0.0F, 0.0F, null, false, 1048572), height), RoundedShapes.rounded(15.0F)),
                    !enabled ? theme.surfaceMuted : containerColor, ShapeUtils.RECTANGLE).then(currentVariant == ButtonVariant.OUTLINE ? ComposeHelpers.border(1.0F, theme.border, empty, RoundedShapes.rounded(15.0F)) : empty), interactions, null,
                    enabled && !loading, onClick, 24), 18.0F, 0.0F, 2);
            // Contents are centred horizontally and vertically in a row.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ComposeHelpers.ARRANGEMENT_CENTER, LayoutConstants.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = NodeUtils.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
            NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            // Content colour shared by the spinner, both icons and the text.
            long contentTint = !enabled ? theme.placeholder : contentColor;
            // While loading, an 18-unit spinner followed by an 8-wide gap takes the leading icon's
            // place, and the text still shows; 48 marks the spinner's size slot as fixed.
            if (loading) {
                composer.startReplaceGroup(1689834008);
                LoadingSpinner(contentTint, 18.0F, composer, 48, 0);
                Spacers.spacer(composer, SizeUtils.width(empty, 8.0F));
                composer.end(false);
            } else {
                if (currentLeading != null) {
                    composer.startReplaceGroup(1689919351);
                    // dirty >> 12 & 0xe moves leadingIcon's slot 4 (bits 13 to 15) into the icon
                    // call's slot 0.
                    IconKit.icon(currentLeading, contentTint, 18.0F, null, 0.0F, composer, dirty >> 12 & 0xe | 0x180, 24);
                    Spacers.spacer(composer, SizeUtils.width(empty, 8.0F));
                } else {
                    composer.startReplaceGroup(1689972206);
                }
                composer.end(false);
            }
            TextStyle buttonStyle = Typography.button;
            TextWeight weight = TextWeight.SEMI_BOLD;
            // Buttons shorter than 44 use the label font size and taller ones the button size: the
            // default 52 keeps the button size, while 40 switches to label. Mask 16777209 takes
            // both that size and SEMI_BOLD.
            TextKit.text(text, null, contentTint, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    TextStyle.copy(buttonStyle, 0L, (FloatComparison.compare(height, 44.0F) < 0 ? Typography.label.spanStyle : buttonStyle.spanStyle).fontSize, weight, null, null, 0L, 0L, null, 16777209), composer,
                    dirty & 0xe, 24576, 114682);
            if (currentTrailing != null) {
                composer.startReplaceGroup(1690211247);
                Spacers.spacer(composer, SizeUtils.width(empty, 8.0F));
                // dirty >> 15 & 0xe moves trailingIcon's slot 5 (bits 16 to 18) into slot 0; on
                // this side the gap comes before the icon.
                IconKit.icon(currentTrailing, contentTint, 18.0F, null, 0.0F, composer, dirty >> 15 & 0xe | 0x180, 24);
            } else {
                composer.startReplaceGroup(1690271790);
            }
            composer.end(false);
            composer.end(true);
        } else {
            // When skipped, the raw variant goes to the restart block so its default is applied
            // again.
            composer.skipToGroupEnd();
            currentVariant = variant;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VariantButtonRestart(text, onClick, currentModifier, currentVariant, currentLeading, currentTrailing, enabled, height, loading, changed, defaults);
        }
    }

    /**
     * Bordered, surface-filled box with 16-radius corners and contentPadding inside, optionally
     * clickable, that renders content at its top start. cornerRadius is set to 16 once the body
     * runs, so the passed value does not shape the card and the restart block receives 16.
     */
    public static final void bannerCard(Modifier modifier, float cornerRadius, float contentPadding, Supplier onClick, BannerContent content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(367435593);
        // cornerRadius (slot 1) is always marked fixed; modifier, contentPadding and content keep
        // the slot bits the caller put in changed, and a defaulted onClick also fixes slot 3
        // (0xc30).
        int staticDirty = changed | 0x30;
        int onClickDefault = defaults & 8;
        int dirty;
        if (onClickDefault != 0) {
            dirty = changed | 0xc30;
        } else {
            dirty = staticDirty | (composer.changedInstance(onClick) ? 2048 : 1024);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (onClickDefault != 0) {
                onClick = null;
            }
            ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME);
            cornerRadius = 16.0F;
            Modifier filled = ModifierUtils.background(ShapeUtils.clip(modifier, RoundedShapes.rounded(16.0F)), theme.surface, ShapeUtils.RECTANGLE);
            Modifier bordered = ComposeHelpers.border(1.0F, theme.border, filled, RoundedShapes.rounded(16.0F));
            Modifier empty = EmptyModifier.INSTANCE;
            // The clickable comes after the border and before the padding, so the whole card
            // including its padding is the click target when onClick is non-null.
            Modifier cardModifier = ModifierUtils.padding(bordered.then(onClick != null ? ComposeHelpers.clickable(empty, false, null, onClick, 15) : empty), contentPadding);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(LayoutConstants.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = NodeUtils.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
            NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            // Flags 6 mark the content call's first slot as fixed.
            content.render(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Supplier currentOnClick = onClick;
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BannerCardRestart(modifier, cornerRadius, contentPadding, currentOnClick, content, changed, defaults);
        }
    }

    /**
     * Themed text input built on basicTextField, with a placeholder overlay while empty, optional
     * password display and an optional trailing row. Defaults are not monospace, no password,
     * single line, maxLines 1, KeyboardOptions.Default and no trailing content; text,
     * onValueChange, modifier and placeholder have no default bits and are always passed.
     */
    public static final void textField(String text, Function1 onValueChange, Modifier modifier, String placeholder, boolean monospace, boolean password, boolean singleLine, int maxLines, KeyboardOptions keyboardOptions,
            Function3 trailing, Composer composer, int changed, int changedTrailing, int defaults) {
        VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
        composer.startRestartGroup(2045764095);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(placeholder) ? 2048 : 1024;
        }
        int monospaceDefault = defaults & 0x10;
        if (monospaceDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(monospace) ? 16384 : 8192;
        }
        int passwordDefault = defaults & 0x20;
        if (passwordDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(password) ? 131072 : 65536;
        }
        int singleLineDefault = defaults & 0x40;
        if (singleLineDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(singleLine) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaults & 0x80;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(maxLines) ? 8388608 : 4194304;
        }
        int optionsDefault = defaults & 0x100;
        if (optionsDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(keyboardOptions) ? 67108864 : 33554432;
        }
        // Slot 9 (bits 28 and 29) is marked fixed unconditionally before the skip test.
        int dirtyAll = dirty | 0x30000000;
        int trailingDefault = defaults & 0x400;
        int dirtyTrailing;
        // The trailing lambda's state sits in slot 0 of its own word, changedTrailing: 6 (fixed)
        // when defaulted, otherwise compared by instance unless the caller supplied it.
        if (trailingDefault != 0) {
            dirtyTrailing = 6;
        } else if ((changedTrailing & 6) == 0) {
            dirtyTrailing = changedTrailing | (composer.changedInstance(trailing) ? 4 : 2);
        } else {
            dirtyTrailing = changedTrailing;
        }
        KeyboardOptions currentOptions;
        Function3 currentTrailing;
        // 306783378 is 0x12492492, the unchanged pattern for all ten slots of the first word; the
        // trailing lambda's slot lives in changedTrailing and must also read unchanged (2) for the call
        // to be skipped.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyTrailing & 3) != 2)) {
            if (monospaceDefault != 0) {
                monospace = false;
            }
            password = passwordDefault != 0 ? false : password;
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            maxLines = maxLinesDefault != 0 ? 1 : maxLines;
            currentOptions = optionsDefault != 0 ? KeyboardOptions.Default : keyboardOptions;
            currentTrailing = trailingDefault != 0 ? null : trailing;
            ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME);
            TextStyle baseStyle;
            if (monospace) {
                TextStyle codeStyle = Typography.code;
                long bodySize = Typography.body.spanStyle.fontSize;
                TextUnits.checkArithmetic(bodySize);
                // Monospace uses the code style at 92 percent of the body size, so a 16sp body
                // would give 14.72sp; mask 16777213 takes only that size.
                baseStyle = TextStyle.copy(codeStyle, 0L, TextUnits.pack(0xff00000000L & bodySize, TextUnitValues.value(bodySize) * 0.92F), null, null, null, 0L, 0L, null, 16777213);
            } else {
                baseStyle = Typography.body;
            }
            // Mask 16777214 takes only the colour, so whichever base style is chosen is drawn in
            // the theme foreground; the placeholder and the field share this style.
            TextStyle style = TextStyle.copy(baseStyle, theme.foreground, 0L, null, null, null, 0L, 0L, null, 16777214);
            Modifier filled = ModifierUtils.background(ShapeUtils.clip(modifier, RoundedShapes.rounded(13.0F)), theme.surface, ShapeUtils.RECTANGLE);
            // After a 13-radius clip, fill and border, the values 14 and 6 are applied in the
            // first and third padding positions, and mask 10 leaves the second and fourth at their
            // defaults.
            Modifier padded = ModifierUtils.paddingEach(ComposeHelpers.border(1.0F, theme.border, filled, RoundedShapes.rounded(13.0F)), 14.0F, 0.0F, 6.0F, 0.0F, 10);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Single-line fields get a minimum height of 50 and centre their row; multi-line
            // fields get 12 of vertical padding and align to the top.
            Modifier fieldModifier = padded.then(singleLine ? SizeUtils.heightIn(empty, 50.0F, 2) : ModifierUtils.paddingSymmetric(empty, 0.0F, 12.0F, 1));
            VerticalAlignment rowAlignment = singleLine ? centerVertically : LayoutConstants.TOP;
            HorizontalArrangement start = ComposeHelpers.ARRANGEMENT_START;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, rowAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = NodeUtils.materializeModifier(composer, fieldModifier);
            composer.startReusableNode();
            NodeFactory constructor = NodeFactories.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The inner box fills the row's remaining width so the trailing row keeps its own
            // size; the placeholder and the field are stacked in it from the top start.
            Modifier weighted = RowWeight.fill(empty);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(LayoutConstants.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHashCode);
            LocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = NodeUtils.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            // Inner nodes set the key hash through NodeHelpers.setKeyHash instead of the
            // set-and-reconcile pair used by the outer row.
            NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // Placeholder is shown only while the field is empty.
            if (text.length() == 0) {
                composer.startReplaceGroup(-483578248);
                // dirtyAll >> 9 & 0xe moves the placeholder slot (0x1c00) into slot 0; the
                // placeholder takes up to 4 lines when the field is not single line.
                TextKit.text(placeholder, null, theme.placeholder, 0L, null, 0L, null, 0L, 0, false, singleLine ? 1 : 4, 0, style, composer, dirtyAll >> 9 & 0xe, 0,
                        114682);
            } else {
                composer.startReplaceGroup(-483496563);
            }
            composer.end(false);
            SolidBrush cursorBrush = new SolidBrush(theme.accent);
            // Password fields display through PasswordTransform; all others use
            // VisualTransforms.NONE. The cursor is drawn with a solid accent brush.
            VisualTransform transform = password ? new PasswordTransform() : VisualTransforms.NONE;
            // The flags forward the text and onValueChange slots in place, mark the FILL_MAX_WIDTH
            // modifier fixed with 0x180, and shift other caller slots to the field's positions.
            // The second word moves maxLines' slot 7 (bits 22 to 24) down 21 bits into its slot 0.
            ComposeFactories.basicTextField(text, onValueChange, SizeUtils.FILL_MAX_WIDTH, false, style, currentOptions, null, singleLine, 0, maxLines, transform, null, cursorBrush, null, composer,
                    dirtyAll & 0xe | 0x180 | dirtyAll & 0x70 | dirtyAll >> 6 & 0x380000 | dirtyAll << 6 & 0xe000000, dirtyAll >> 21 & 0xe, 45720);
            composer.end(true);
            // The trailing content gets its own vertically centred row after the inner box closes.
            if (currentTrailing != null) {
                composer.startReplaceGroup(1675012706);
                // Builds the lambda's flags: the RowScope receiver's slot 0 is fixed (6) and the
                // lambda's own state lands in slot 1. For a dirtyTrailing of 4 (changed), 4 << 9
                // gives 0x800, with 0x180 that is 0x980, then >> 6 & 0x70 gives 0x20, and | 6
                // gives 0x26.
                int trailingFlags = dirtyTrailing << 9 & 0x1c00 | 0x180;
                RowMeasurePolicy trailingPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
                int trailingKeyHash = Long.hashCode(composer.compositeKeyHashCode);
                LocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
                Modifier trailingMaterialized = NodeUtils.materializeModifier(composer, empty);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, trailingPolicy);
                NodeUpdater.set(setLocals, composer, trailingLocals);
                NodeHelpers.setKeyHash(trailingKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, trailingMaterialized);
                Integer trailingChanged = trailingFlags >> 6 & 0x70 | 6;
                // The trailing content runs with the shared RowScopeInstance as its receiver.
                currentTrailing.invoke(RowScopeInstance.INSTANCE, composer, trailingChanged);
                composer.end(true);
            } else {
                composer.startReplaceGroup(385854567);
            }
            composer.end(false);
            composer.end(true);
        } else {
            // When skipped, the raw options and trailing go to the restart block, so their
            // defaults are applied again when it runs.
            composer.skipToGroupEnd();
            currentOptions = keyboardOptions;
            currentTrailing = trailing;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldRestart(text, onValueChange, modifier, placeholder, monospace, password, singleLine, maxLines, currentOptions, currentTrailing, changed, changedTrailing, defaults);
        }
    }

    /**
     * Circle of the given size in color; unless reduceMotion is set, its alpha cycles between 0.35
     * and 1 on an infinite 700 ms tween. size is never compared here: the skip mask 0x13 tests
     * slots 0 and 1, and size's slot comes from changed only.
     */
    public static final void pulsingDot(long color, float size, Composer composer, int changed) {
        RectangleShape rectangle = ShapeUtils.RECTANGLE;
        composer.startRestartGroup(-963769886);
        int dirty = changed | (composer.changed(color) ? 4 : 2);
        RecomposeScope scope;
        PulsingDotRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean reduced = (Boolean) composer.consume(reduceMotion);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The reduced-motion branch draws the dot at full colour, then closes its own group
            // and the restart group and returns early after storing its own restart block, so the
            // infinite transition below is never created.
            if (reduced) {
                composer.startReplaceGroup(187778552);
                BoxLayout.box(ModifierUtils.background(ShapeUtils.clip(SizeUtils.size(empty, size), RoundedShapes.CIRCLE), color, rectangle), composer, 0);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PulsingDotRestart(color, size, changed, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(187847744);
            composer.end(false);
            // The infinite transition and its animated float are remembered per call site; the
            // current alpha is read on each composition and applied to color through withAlpha.
            TransitionAnimation alpha = RuntimeUtils.animateFloat(RuntimeUtils.rememberInfiniteTransition("pulse", composer, 0), 0.35F, 1.0F, ComposeFactories.infiniteRepeatable(ComposeFactories.tween(700, 6, null), 4), "a", composer, 29112, 0);
            BoxLayout.box(ModifierUtils.background(ShapeUtils.clip(SizeUtils.size(empty, size), RoundedShapes.CIRCLE), ColorValue.withAlpha(color, ((Number) alpha.state.getValue()).floatValue()), rectangle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PulsingDotRestart(color, size, changed, (byte) 1);
        scope.block = restart;
    }

    /**
     * Full-width, 38-high rounded strip on surfaceMuted with 3 of padding, holding the tabs in
     * an elevated card. An omitted badges argument becomes an empty map.
     */
    public static final void tabBar(List tabs, int selectedIndex, Function1 onSelect, Modifier modifier, Map badges, Composer composer, int changed, int defaults) {
        // Tabs are drawn by TabBarContent inside an elevated card, and the lambda is remembered
        // under a fixed key with the current tabs, index, theme, callback and badges. tabs is
        // never compared; its slot comes only from changed.
        composer.startRestartGroup(-900823968);
        // selectedIndex (slot 1) and onSelect (slot 2) are compared regardless of their bits in
        // changed, and badges is compared whenever it is not defaulted.
        int dirty = (composer.changed(selectedIndex) ? 32 : 16) | changed | (composer.changedInstance(onSelect) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int badgesDefault = defaults & 0x10;
        Map currentBadges;
        if (badgesDefault != 0) {
            dirty |= 0x6000;
            currentBadges = badges;
        } else {
            currentBadges = badges;
            dirty |= composer.changed(badges) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            }
            if (badgesDefault != 0) {
                currentBadges = MapsKt.emptyMap();
            }
            ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME);
            Cards.elevatedCard(ModifierUtils.padding(ModifierUtils.background(ShapeUtils.clip(SizeUtils.height(currentModifier.then(SizeUtils.FILL_MAX_WIDTH), 38.0F), RoundedShapes.rounded(12.0F)), theme.surfaceMuted, ShapeUtils.RECTANGLE), 3.0F), null,
                    ComposeHelpers.rememberComposableLambda(-1900525878, new TabBarContent(tabs, selectedIndex, theme, onSelect, currentBadges), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabBarRestart(tabs, selectedIndex, onSelect, currentModifier, currentBadges, changed, defaults);
        }
    }

    /**
     * Spinning LoaderCircle icon with stroke 2.2 and a default size of 16. Under reduceMotion it
     * is drawn once at a fixed 40-degree rotation and returns early with its own restart block;
     * otherwise the rotation runs from 0 to 360 linearly every 850 ms.
     */
    public static final void LoadingSpinner(long color, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1000388177);
        int dirty = (composer.changed(color) ? 4 : 2) | changed;
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        RecomposeScope scope;
        LoadingSpinnerRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (sizeDefault != 0) {
                size = 16.0F;
            }
            if ((Boolean) composer.consume(reduceMotion)) {
                composer.startReplaceGroup(213964803);
                Modifier rotation = IconKit.rotated(40.0F);
                int shifted = dirty << 3;
                // dirty << 3 shifts color's slot 0 into slot 1 and size's slot 1 into slot 2,
                // matching the icon call's colour and size. 6 fixes the literal icon name, 0xc00
                // the constant rotation and 0x6000 the 2.2 stroke.
                IconKit.icon("LoaderCircle", color, size, rotation, 2.2F, composer, shifted & 0x70 | 0x6c06 | shifted & 0x380, 0);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new LoadingSpinnerRestart(color, size, changed, defaults, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(214041683);
            composer.end(false);
            Modifier rotation = IconKit.rotated(((Number) RuntimeUtils.animateFloat(RuntimeUtils.rememberInfiniteTransition("spin", composer, 0), 0.0F, 360.0F, ComposeFactories.infiniteRepeatable(ComposeFactories.tween(850, 2, Easings.LINEAR), 6), "r", composer,
                    29112, 0).state.getValue()).floatValue());
            int shifted = dirty << 3;
            // Here the rotation changes each frame, so only the name and stroke slots are fixed
            // (0x6006).
            IconKit.icon("LoaderCircle", color, size, rotation, 2.2F, composer, shifted & 0x70 | 0x6006 | shifted & 0x380, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new LoadingSpinnerRestart(color, size, changed, defaults, (byte) 1);
        scope.block = restart;
    }

    /**
     * Row, 8 apart, of a 26-unit gradient backdrop and the word Plinth in the title style enlarged
     * 8 percent. size does not affect drawing: its slot is forced fixed (6), and it is set to 26
     * after the body runs, which is the value the restart block receives.
     */
    public static final void emptyStatePlinth(float size, Composer composer, int changed) {
        composer.startRestartGroup(63693490);
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = NodeUtils.materializeModifier(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
            NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            // gradientBackdrop replaces both colour arguments with theme colours when it evaluates
            // defaults; flags 6 mark its size slot fixed.
            gradientBackdrop(26.0F, 0L, 0L, composer, 6);
            TextStyle titleStyle = Typography.title;
            long titleSize = titleStyle.spanStyle.fontSize;
            TextUnits.checkArithmetic(titleSize);
            // The title size keeps its unit and is scaled by 1.08, so 20sp would become 21.6sp;
            // mask 16777213 takes only that size.
            TextStyle style = TextStyle.copy(titleStyle, 0L, TextUnits.pack(0xff00000000L & titleSize, TextUnitValues.value(titleSize) * 1.08F), null, null, null, 0L, 0L, null, 16777213);
            // Flags 6 mark the literal text's slot fixed.
            TextKit.text("Plinth", null, ((ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME)).foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
            composer.end(true);
            size = 26.0F;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyStatePlinthRestart(size, changed);
        }
    }
}

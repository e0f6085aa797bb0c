/*
 * Composable content lambda that draws an icon, either inside a sized row layout node when a
 * packed size is given, or directly with the caller's modifier when it is not. Both branches
 * remember an IconStateSupplier keyed on iconState and hand it to IconContent.render, differing
 * only in the supplier's byte code and the modifier passed. Group starts and node updates must
 * stay in the order shown so the composer's slot table stays aligned.
 */
package unnamed;

public final class SizedContentLambda implements BinaryOperator {
    public final long size;
    public final boolean isLeft;
    public final Operation modifier;
    public final OffsetProvider iconState;

    public SizedContentLambda(long size, boolean isLeft, Operation modifier, OffsetProvider iconState) {
        this.size = size;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.iconState = iconState;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low bits of the changed mask decide whether to recompose; otherwise the whole group
        // is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long size = this.size;
            boolean isLeft = this.isLeft;
            Operation modifier = this.modifier;
            OffsetProvider iconState = this.iconState;
            Sentinel empty = ComposerDefaults.EMPTY;
            // Both packed float halves NaN means no size was given
            if (size != 9205357640488583168L) {
                // Each branch opens a replace group with its own key, so switching between sized
                // and unsized content replaces the group instead of reusing mismatched slots.
                composer.startReplaceGroup(3458246);
                HorizontalArrangement arrangement = isLeft ? ResourceUtils.ANIMATED_LAYOUT : ResourceUtils.STATIC_LAYOUT;
                // The packed size supplies the width and height bounds applied to the caller's
                // modifier.
                Operation sizedModifier = SizeUtils.sizeIn(modifier, PackedSize.width(size), PackedSize.height(size), 0.0f, 0.0f, 12);
                RowMeasurePolicy iconMeasures = RowLayout.measurePolicy(arrangement, ComposeTokens.ROW_ALIGNMENT, composer, 0);
                int keyHash = Long.hashCode((composer).compoundKeyHash);
                PersistentLocalMap locals = composer.currentLocalMap();
                Operation materializedModifier = TypeCheck.materializeModifier(composer, sizedModifier);
                composer.startReusableNode();
                // While inserting, a fresh layout node is created; on recomposition the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode);
                } else {
                    composer.useNode();
                }
                // Measure policy, locals and key hash are applied before finishUpdate, and the
                // materialized modifier after it.
                MatcherUtils.set(ComposeTokens.SET_MEASURE_POLICY, composer, iconMeasures);
                MatcherUtils.set(ComposeTokens.SET_LOCALS, composer, locals);
                MatcherUtils.set(ComposeTokens.SET_KEY_HASH, composer, keyHash);
                MatcherUtils.finishUpdate(composer);
                MatcherUtils.set(ComposeTokens.SET_MODIFIER, composer, materializedModifier);
                boolean iconStateChanged = composer.changed(iconState);
                Object next = composer.rememberedValue();
                // The supplier is rebuilt only when iconState changed or the slot is still empty,
                // so recompositions with the same state reuse the remembered one.
                if (iconStateChanged || next == empty) {
                    next = new IconStateSupplier(iconState, (byte) 0);
                    composer.updateRememberedValue(next);
                }
                // The size modifier already sits on the row, so the icon itself gets the plain
                // companion modifier.
                IconContent.render(ModifierCompanion.INSTANCE, (Supplier) next, isLeft, composer, 6);
                // end(true) closes the reusable node and end(false) the replace group, in reverse
                // order of opening.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(4389176);
                boolean iconStateChanged = composer.changed(iconState);
                Object next = composer.rememberedValue();
                if (iconStateChanged || next == empty) {
                    next = new IconStateSupplier(iconState, (byte) 1);
                    composer.updateRememberedValue(next);
                }
                // Without a size the caller's modifier goes straight to the icon and no extra
                // layout node is emitted.
                IconContent.render(modifier, (Supplier) next, isLeft, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the content ran or was skipped.
        return kotlin.Unit.INSTANCE;
    }
}

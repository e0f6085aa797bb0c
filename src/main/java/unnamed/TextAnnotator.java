/*
 * Holds annotated text whose spans are rewritten at construction, and composes link behaviour for
 * each non-empty annotation. The constructor expands every span through a fixed transform and
 * rebuilds the styled text from the result. Content walks the annotations and remembers a layout
 * state for each link. For links that define any style, it observes hover, focus and press and
 * hands those flags, the styles and a callback to SpanRow. SpanRow passes the callback and all
 * those values as the keys of a disposable effect built around the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextAnnotator {
   public final MutableState pendingState = CapacityUtils.stateOf(null);
   public AnnotatedString text;
   public final SnapshotStateList holder;

   public TextAnnotator(AnnotatedString text) {
      super();
      ListTransform transform = new ListTransform((byte) 23);
      AnnotatedBuilder builder = new AnnotatedBuilder(text);
      ArrayList ranges = builder.spans;
      int size = ranges.size();
      ArrayList flattened = new ArrayList(size);
      int rangeCount = ranges.size();
      // Each span is resolved with Integer.MIN_VALUE and expanded by the transform into a list of
      // tagged ranges. Each of those ranges is copied into a SpanRange with the same start, end,
      // item and tag.
      for (int i = 0; i < rangeCount; i++) {
         List expanded = (List) transform.invoke(((SpanRange) ranges.get(i)).resolve(Integer.MIN_VALUE));
         int expandedSize = expanded.size();
         ArrayList converted = new ArrayList(expandedSize);
         int count = expanded.size();
         for (int j = 0; j < count; j++) {
            TaggedRange range = (TaggedRange) expanded.get(j);
            Object item = range.item;
            int start = range.start;
            int end = range.end;
            String tag = range.tag;
            converted.add(new SpanRange(start, end, item, tag));
         }
         CollectionUtils.appendTo(converted, flattened);
      }
      // The builder's span list is cleared and refilled in place, so toStyledText sees only the
      // expanded spans. A span that expands to an empty list disappears.
      ranges.clear();
      ranges.addAll(flattened);
      this.text = builder.toStyledText();
      this.holder = new SnapshotStateList();
   }

   // Cuts a range at the end of the last laid-out line; null when it starts past it
   public static TaggedRange clipToVisibleLines(TaggedRange styleRange, LayoutResult layoutResult) {
      MultiParagraph paragraphs = layoutResult.paragraphs;
      // Example: with the last line ending at offset 40, a range 35..60 becomes 35..40, a range
      // 10..20 is kept, and a range starting at 40 gives null.
      int lastLineEnd = paragraphs.lineEnd(paragraphs.lineCount - 1, false);
      if (styleRange.start >= lastLineEnd) {
         return null;
      }
      return TaggedRange.copy(styleRange, null, Math.min(styleRange.end, lastLineEnd), 11);
   }

   public final void Content(int changedFlags, Composer composer) {
      composer.startRestartGroup(1154651354);
      // Bit 4 marks this instance as changed and bit 2 as unchanged. The body may be skipped only
      // when bit 2 is set and bit 1 is clear.
      int changed = changedFlags | (composer.changedInstance(this) ? 4 : 2);
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         androidx.compose.foundation.text.selection.TextSelectionColors textSelectionColors = (androidx.compose.foundation.text.selection.TextSelectionColors) composer.consume(ComposeFactory.LOCAL_SELECTION_COLORS);
         AnnotatedString editableText = this.text;
         List annotations = editableText.annotations(editableText.text.length());
         int size = annotations.size();
         for (int i = 0; i < size; i++) {
            TaggedRange range = (TaggedRange) annotations.get(i);
            int start = range.start;
            Object item = range.item;
            // Empty ranges still open and close a replace group with their own key, so every
            // annotation produces a group either way.
            if (start != range.end) {
               composer.startReplaceGroup(725516538);
               // One LayoutState is remembered per annotation group and shared by the link content
               // and the interaction observer.
               Object stateHolder = composer.rememberedValue();
               if (stateHolder == ComposerSentinels.EMPTY) {
                  stateHolder = new LayoutState();
                  composer.updateRememberedValue(stateHolder);
               }
               LayoutState layoutState = (LayoutState) stateHolder;

               RestartableLambda linkContent = Layouts.lambda(1731209863, new TextLinkContent(this, range, layoutState, textSelectionColors, (byte) 8), composer);
               composer.startReplaceGroup(727333386);
               linkContent.invoke(composer, 6);
               composer.end(false);
               // Every non-empty annotation's item must be a LinkAnnotation, or this cast throws.
               LinkAnnotation link = (LinkAnnotation) item;
               BaseState baseState = link.styles();
               // Interaction tracking is set up only when the link defines at least one of its
               // four styles; otherwise an empty group with a separate key takes its place.
               if (baseState != null && (baseState.style != null || baseState.focusedStyle != null || baseState.hoveredStyle != null || baseState.pressedStyle != null)) {
                  composer.startReplaceGroup(727506335);
                  Object observerHolder = composer.rememberedValue();
                  if (observerHolder == ComposerSentinels.EMPTY) {
                     observerHolder = new LinkStateInteractionSourceObserver(layoutState);
                     composer.updateRememberedValue(observerHolder);
                  }
                  LinkStateInteractionSourceObserver linkObserver = (LinkStateInteractionSourceObserver) observerHolder;
                  Object effectHolder = composer.rememberedValue();
                  if (effectHolder == ComposerSentinels.EMPTY) {
                     effectHolder = new LinkObserverEffect(linkObserver, null, (byte) 11);
                     composer.updateRememberedValue(effectHolder);
                  }
                  ModifierUtils.launchedEffect((BinaryOperator) effectHolder, composer, kotlin.Unit.INSTANCE);
                  androidx.compose.runtime.MutableIntState interactionState = linkObserver.interactionState;
                  // Bits 2, 1 and 4 of the interaction state are read as hovered, focused and
                  // pressed. Reading the state during composition makes this group recompose when
                  // it changes.
                  Boolean hovered = (interactionState.getIntValue() & 2) != 0;
                  Boolean focused = (interactionState.getIntValue() & 1) != 0;
                  Boolean pressed = (interactionState.getIntValue() & 4) != 0;
                  BaseState plainStyles = link.styles();
                  Span style = plainStyles != null ? plainStyles.style : null;
                  BaseState focusedStyles = link.styles();
                  Span focusedStyle = focusedStyles != null ? focusedStyles.focusedStyle : null;
                  BaseState hoveredStyles = link.styles();
                  Span hoveredStyle = hoveredStyles != null ? hoveredStyles.hoveredStyle : null;
                  BaseState pressedStyles = link.styles();
                  Span pressedStyle = pressedStyles != null ? pressedStyles.pressedStyle : null;
                  // The callback captures this and the range, so it is rebuilt when either of them
                  // changes.
                  boolean callbackChanged = composer.changedInstance(this) | composer.changed(range);
                  Object callbackHolder = composer.rememberedValue();
                  if (callbackChanged || callbackHolder == ComposerSentinels.EMPTY) {
                     callbackHolder = new AnnotationCallback(this, range, linkObserver);
                     composer.updateRememberedValue(callbackHolder);
                  }
                  // The seven flags and styles become the keys of SpanRow's effect. changed << 6 &
                  // 896 moves Content's bit for this into SpanRow's slot: 4 (changed) becomes 256
                  // and 2 (unchanged) becomes 128, so SpanRow skips its own check of this.
                  SpanRow(new Object[]{hovered, focused, pressed, style, focusedStyle, hoveredStyle, pressedStyle}, (Function1) callbackHolder, composer, changed << 6 & 896);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(729535006);
                  composer.end(false);
               }
               composer.end(false);
            } else {
               composer.startReplaceGroup(729548894);
               composer.end(false);
            }
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The recompose scope reruns Content with the original flags.
         scopeUpdate.updateScope = new RecomposeContent(this, changedFlags);
      }
   }

   public final void SpanRow(Object[] keys, Function1 callback, Composer composer, int changedFlags) {
      composer.startRestartGroup(-2083052099);
      int withCallback;
      // Callback bits: 32 if the callback instance changed, 16 if not. Content never supplies bits
      // under 48, so for that call they are always computed here.
      if ((changedFlags & 48) == 0) {
         withCallback = (composer.changedInstance(callback) ? 32 : 16) | changedFlags;
      } else {
         withCallback = changedFlags;
      }
      int withThis = (changedFlags & 384) == 0 ? withCallback | (composer.changedInstance(this) ? 256 : 128) : withCallback;
      // The keys are compared inside a group keyed by their count, so a different number of keys
      // gives a different group. Bit 4 is set if the count or any key instance changed.
      composer.startGroup(-358306546, 0, (Object) Integer.valueOf(keys.length), (String) null);
      int dirty = withThis | (composer.changedInt(keys.length) ? 4 : 0);
      for (Object key : keys) {
         dirty |= composer.changedInstance(key) ? 4 : 0;
      }
      composer.end(false);
      // With no key change recorded, bit 2 marks the keys as unchanged. Example: when this, the
      // callback and the keys are all unchanged, dirty is 128 | 16 | 2 = 146, and (146 & 147) !=
      // 146 is false, so the body may be skipped.
      if ((dirty & 14) == 0) {
         dirty |= 2;
      }
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // The effect keys are the callback followed by every key, giving eight entries for the
         // seven keys passed from Content.
         ArrayList arrayList = new ArrayList(2);
         arrayList.add(callback);
         if (keys.length > 0) {
            arrayList.ensureCapacity(arrayList.size() + keys.length);
            Collections.addAll(arrayList, keys);
         }
         Object[] array = arrayList.toArray(new Object[arrayList.size()]);
         boolean rebuild = false;
         // The effect lambda is rebuilt when this changed or the callback bits read 32, which
         // means the callback changed.
         if (composer.changedInstance(this) | ((dirty & 112) == 32)) {
            rebuild = true;
         }
         Object effectHolder = composer.rememberedValue();
         if (rebuild || effectHolder == ComposerSentinels.EMPTY) {
            effectHolder = new EffectLambda(this, callback, (byte) 1);
            composer.updateRememberedValue(effectHolder);
         }
         Equality.disposableEffect(array, (Function1) effectHolder, composer);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The recompose scope reruns SpanRow with the same keys, callback and flags.
         scopeUpdate.updateScope = new RecomposeLambda(this, keys, callback, changedFlags, (byte) 13);
      }
   }
}

/*
 * Holds four autofill callbacks for one AutofillOwner, chosen by kind. Kind 0 applies an autofill
 * event's text and sets both the highlight and autofilled flags to true. Kind 1 appends the
 * current text to a list. Kind 2 applies a given string. Any other kind inserts text at the
 * current selection when the owner is editable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillCallbacks implements Function1<Object, Object> {
   public final byte kind;
   public final AutofillOwner owner;

   /**
    * The setup argument is not stored. Kind is fixed at 3, which reaches the default insert
    * branch.
    */
   public AutofillCallbacks(AutofillOwner owner, AutofillSetup setup) {
      this.kind = (byte) 3;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      byte kind = this.kind;
      CharSequence text = null;
      boolean handled = false;
      AutofillOwner owner = this.owner;
      switch (kind) {
         case 0: {
            AutofillEvent event = (AutofillEvent) value;
            ValueState highlight = owner.state.autofillHighlight;
            Boolean result = Boolean.TRUE;
            highlight.setValue(result);
            owner.state.autofilled.setValue(result);
            AutofillState state = owner.state;
            AutofillValue autofillValue = event.value;
            // Text is set only for a text AutofillValue. For any other value, the getClass call on
            // null throws NullPointerException, after both flags have already been set true.
            if (autofillValue.isText()) {
               text = autofillValue.getTextValue();
            }

            text.getClass();
            AutofillOwner.applyValue(state, (String) text, owner.editable);
            return result;
         }
         case 1: {
            List list = (List) value;
            // Returns true and adds current.value only when there is a current value. Otherwise
            // the list is left alone and false is returned.
            if (owner.state.getCurrent() != null) {
               TextFieldValue current = owner.state.getCurrent();
               current.getClass();
               list.add(current.value);
               handled = true;
            }

            return handled;
         }
         case 2: {
            AnnotatedString editable = (AnnotatedString) value;
            AutofillOwner.applyValue(owner.state, editable.value, owner.editable);
            return Boolean.TRUE;
         }
         default: {
            AnnotatedString inserted = (AnnotatedString) value;
            // A non-editable owner ignores the insertion and returns false.
            if (owner.editable) {
               ConditionalUpdater updater = owner.state.updater;
               // When an updater exists, two edit commands are resolved by the state's registry
               // into a new TextValue. That value is then passed to both the updater and the
               // handler.
               if (updater != null) {
                  List commands = UiHelpers.listOf(new EditCommand[]{new ResetCommand(), new SetSelectionCommand(inserted, 1)});
                  AutofillState state = owner.state;
                  EditProcessor registry = state.registry;
                  AutofillHandler handler = state.handler;
                  TextValue updated = registry.resolve(commands);
                  updater.update(null, updated);
                  handler.onValueChanged(updated);
               } else {
                  TextValue current = owner.currentValue;
                  String currentText = current.text.value;
                  long selection = current.selection;
                  int unset = TextRanges.UNSET;
                  // The selection is packed with its start in the high 32 bits and its end in the
                  // low 32. For text "hello" with selection 1..3, inserting "XY" gives "hXYlo",
                  // and the cursor is placed at 1 + 2 = 3.
                  String newText = StringHelpers.replaceRange(currentText, (int) (selection >> 32), (int) (selection & 0xffffffffL), inserted).toString();
                  int selectionStart = (int) (owner.currentValue.selection >> 32);
                  int cursor = inserted.value.length() + selectionStart;
                  long cursorRange = ProviderHelpers.packRange(cursor, cursor);
                  owner.state.handler.onValueChanged(new TextValue(4, cursorRange, newText));
               }

               handled = true;
            }

            return handled;
         }
      }
   }

   public AutofillCallbacks(AutofillOwner owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }
}

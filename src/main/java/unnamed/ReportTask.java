/*
 * Runs one of four deferred actions chosen by mode; each reads its arguments back from context and
 * four untyped slots and returns Unit. Mode 0 selects a model with a request built from the
 * context string. Mode 1 hands its slots to a Worker. Mode 2 builds a text report about a chat
 * reply and tries to send it. Any other mode stores a key for the current project. The two typed
 * constructors fix mode 2 or 3 and put each argument into the slot that run casts it back from, so
 * slot order must match on both sides.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.SortedSet;
import java.util.TreeSet;

public final class ReportTask implements Supplier {
   /**
    * Picks the branch in run; every value above 2 takes the key-saving branch.
    */
   public final byte mode;
   public final Object context;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Modes 0 and 1 can only be built through this constructor, and the caller must place slot
    * values whose types match the casts in run.
    */
   public ReportTask(Object context, Object first, Object second, Object third, Object fourth, byte mode) {
      this.mode = mode;
      this.context = context;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object run() {
      switch (this.mode) {
         case 0: {
            String text = (String) this.context;
            // The four states go in slot order, first to fourth, together with a request carrying
            // the context text.
            ModelEditorScreenKt.selectModel((MutableState) this.first, (MutableState) this.second, (MutableState) this.third,
                  (MutableState) this.fourth, new RequestParams(0, 30, text, null));
            return kotlin.Unit.INSTANCE;
         }

         // Each slot is cast to the type start expects, so a mismatched slot throws
         // ClassCastException when run is called.
         case 1:
            ((Worker) this.context).start((Supplier) this.first, (Request) this.second, (Callback) this.third, (Completion) this.fourth);
            return kotlin.Unit.INSTANCE;

         case 2: {
            BuildViewModel viewModel = (BuildViewModel) this.context;
            ChatLogEntry reply = (ChatLogEntry) this.third;
            Supplier onDone = (Supplier) this.fourth;
            MutableState reasonState = (MutableState) this.first;
            MutableState detailsState = (MutableState) this.second;
            // Both state values are read when run is called, so edits made after construction are
            // included.
            String reason = (String) reasonState.getValue();
            String details = (String) detailsState.getValue();
            kotlin.Unit done = kotlin.Unit.INSTANCE;
            long replyTime = reply.timestamp;
            SnapshotStateList messages = viewModel.chatLog;
            // The scan starts at the newest entry and moves toward older ones.
            int index = messages.size() - 1;
            ItemList items = Equality.readRecord(messages).items;
            // The backing items and modification count are captured once, so a change to the list
            // during the scan is caught inside the loop.
            int expectedCount = Equality.modificationCount(messages);
            ChatLogEntry candidate;
            Object found;
            // Walk back to the last user message sent before this reply
            do {
               // Running out of entries leaves found null, which later yields an empty prompt
               // snippet.
               if (index < 0) {
                  found = null;
                  break;
               }
               if (Equality.modificationCount(messages) != expectedCount) {
                  Checks.throwConcurrentModification();
                  return null;
               }
               // The read is checked against the item count captured before the loop.
               Equality.checkIndex(index, items.count());
               found = items.get(index);
               index--;
               // The walk continues past non-user entries and past user entries at or after the
               // reply time; with reply time 100, a user entry at 100 is skipped and one at 99
               // stops it.
               candidate = (ChatLogEntry) found;
            } while (candidate.role != MessageRole.USER || candidate.timestamp >= replyTime);

            ChatLogEntry prompt = (ChatLogEntry) found;
            String promptText;
            String promptSnippet;
            // A missing prompt or null prompt text gives an empty snippet; otherwise the text goes
            // through take with 300.
            if (prompt != null && (promptText = prompt.text) != null) {
               promptSnippet = StringHelpers.take(promptText, 300);
            } else {
               promptSnippet = "";
            }
            // The reply text falls back from chatReply to summary. If both are blank, the reply's
            // steps are joined with ", " through a LambdaGroup transform. The chosen text then
            // goes through take with 400.
            String replyText = reply.chatReply;
            if (StringHelpers.isBlank(replyText)) {
               replyText = reply.summary;
            }
            String replySnippet = StringHelpers.take(StringHelpers.isBlank(replyText)
                  ? CollectionUtils.joinToString(reply.steps, ", ", null, null, new LambdaGroup((byte) 23), 30)
                  : replyText, 400);
            // The report holds the reason, a trimmed Details line only when details are not blank,
            // the prompt and reply snippets, and a trailer ending in the reply timestamp.
            StringBuilder builder = new StringBuilder("Sample AI report\nReason: ");
            builder.append(reason);
            builder.append('\n');
            if (!StringHelpers.isBlank(details)) {
               builder.append("Details: ");
               builder.append(StringHelpers.trim(details).toString());
               builder.append('\n');
            }
            StringFormat.append4(builder, "Prompt: ", promptSnippet, "\nReply: ", replySnippet);
            String report = builder.append("\nApp: Sample 1.8.0, reply ").append(replyTime).toString();
            Context appContext = viewModel.getApplication();
            // The chat link gets the report URL-encoded in its text query. The SMS intent carries
            // it unencoded in the sms_body extra.
            Intent chatIntent = new Intent("android.intent.action.VIEW",
                  Uri.parse("https://wa.me/15550100000?text=" + Uri.encode(report))).addFlags(268435456);
            Intent smsIntent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:+15550100000"))
                  .putExtra("sms_body", report).addFlags(268435456);
            // Try the chat app first, then SMS, then fall back to the clipboard
            Object result;
            // Any Throwable from a launch is wrapped in Failure, so the next channel is tried only
            // when the previous launch threw.
            try {
               appContext.startActivity(chatIntent);
               result = done;
            } catch (Throwable e) {
               result = new Failure(e);
            }
            if (result instanceof Failure) {
               try {
                  appContext.startActivity(smsIntent);
                  result = done;
               } catch (Throwable e) {
                  result = new Failure(e);
               }
            }
            if (result instanceof Failure) {
               // Only reached when both launches threw.
               viewModel.copyToClipboard("Report", report);
               viewModel.setStatusMessage("Report copied. Send it to +1 555 010 0000");
            }
            WorkspaceStore settings = viewModel.store;
            SharedPreferences prefs = settings.prefs;
            // Keeps a count per reason under "report_" plus the reason passed through take with
            // 24. Reasons that share that key share one counter. The stored count defaults to 0
            // and is increased by one, and apply writes it without blocking.
            prefs.edit().putInt("report_".concat(StringHelpers.take(reason, 24)),
                  prefs.getInt("report_".concat(StringHelpers.take(reason, 24)), 0) + 1).apply();
            // onDone runs on every path that gets this far, including the clipboard fallback.
            onDone.invoke();
            return done;
         }

         default: {
            BuildViewModel viewModel = (BuildViewModel) this.context;
            KeyInput keyInput = (KeyInput) this.fourth;
            MutableState keyState = (MutableState) this.first;
            MutableState visibleState = (MutableState) this.second;
            MutableState versionState = (MutableState) this.third;
            String provider = keyInput.name;
            String key = (String) keyState.getValue();
            BuildRecord project = viewModel.getProject();
            // Nothing is saved without a current project and a non-blank key, but the input states
            // below are reset in every case.
            if (project != null && !StringHelpers.isBlank(key)) {
               ProjectSecrets keyStore = viewModel.getSecretStore();
               String projectId = project.id;
               String alias = KeyParser.normalizeKey(provider);
               // A provider name that normalizeKey maps to null leaves the key unwritten. The
               // revision bump and status message below still happen.
               if (alias != null) {
                  // The trimmed key goes to the secure store under an entry built from project id
                  // and alias. The list of alias names is kept in plain preferences under the
                  // project id.
                  keyStore.secureStore.storeKey(ProjectSecrets.entryKey(projectId, alias), StringHelpers.trim(key).toString());
                  SharedPreferences.Editor editor = keyStore.prefs.edit();
                  SortedSet aliases = keyStore.namesFor(projectId);
                  // A new set is built rather than changing the one namesFor returned; it is sized
                  // for one extra name, and adding an alias already present leaves it unchanged.
                  LinkedHashSet updated = new LinkedHashSet<>(CapacityUtils.mapCapacity(((TreeSet) aliases).size() + 1));
                  updated.addAll(aliases);
                  updated.add(alias);
                  editor.putStringSet(projectId, updated).apply();
               }

               // Increases the key revision by one, for example from 4 to 5.
               int count = ((Number) viewModel.keyRevision.getValue()).intValue() + 1;
               viewModel.keyRevision.setValue(count);
               viewModel.setStatusMessage("Key saved on this phone");
               PreviewRenderer renderer = viewModel.previewHost;
               // With a preview host present, its secrets are reloaded for the project. The
               // preview is rebuilt only when project files exist and no build is running.
               if (renderer != null) {
                  renderer.secrets = viewModel.getSecretStore().valuesFor(project.id);
                  if (!viewModel.getProjectFilesMap().isEmpty() && !viewModel.isBuilding())
                     viewModel.refreshPreview(viewModel.getProjectFilesMap());
               }
            }

            // Clearing the key, hiding the input and increasing the version happen whether or not
            // anything was saved.
            keyState.setValue("");
            visibleState.setValue(Boolean.FALSE);
            versionState.setValue(((Number) versionState.getValue()).intValue() + 1);
            return kotlin.Unit.INSTANCE;
         }
      }
   }

   /**
    * Mode 2 layout: reason and details states go in first and second, the reply in third and the
    * completion callback in fourth.
    */
   public ReportTask(BuildViewModel context, ChatLogEntry reply, Supplier onDone, MutableState reasonState, MutableState detailsState) {
      this.mode = 2;
      this.context = context;
      this.third = reply;
      this.fourth = onDone;
      this.first = reasonState;
      this.second = detailsState;
   }

   /**
    * Mode 3 layout: key, visibility and version states go in first, second and third, and the
    * KeyInput in fourth.
    */
   public ReportTask(BuildViewModel context, KeyInput keyInput, MutableState keyState, MutableState visibleState, MutableState versionState) {
      this.mode = 3;
      this.context = context;
      this.fourth = keyInput;
      this.first = keyState;
      this.second = visibleState;
      this.third = versionState;
   }
}

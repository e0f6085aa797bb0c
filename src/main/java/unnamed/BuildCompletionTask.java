/*
 * Finishes one build run. It reads the holders that the streaming code filled (usage result, plan,
 * summary, file changes, file contents, reply and raw response). If no files were streamed, it
 * tries to recover them from the raw response, then collects the secret tags the model asked for.
 * When files changed, it saves them, records a version and pushes them to the preview. It then
 * appends the assistant message, resets the view model's build state, may post a notification,
 * persists the chat and project metadata, and may schedule an automatic follow-up. Files are saved
 * before the version, and the message is appended before the chat is saved.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;

import com.ralrinia.plinth.GenerationService;
import com.ralrinia.plinth.MainActivity;
import com.ralrinia.plinth.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * All inputs arrive through the constructor. run reads them once and works on fresh java.util
 * copies of the three collections, so additions made here never touch the caller's map, set or
 * list.
 */
public final class BuildCompletionTask implements Runnable {
   public final BuildViewModel viewModel;
   public final BuildRecord project;
   public final ModelConfig model;
   public final ObjectRef usage;
   public final ObjectRef plan;
   public final ObjectRef summary;
   public final ArrayList fileChanges;
   public final LinkedHashMap fileContents;
   public final LinkedHashSet changedPaths;
   /**
    * When true, fence parsing runs without the tag or fence precheck, the missing-secret follow-up
    * is skipped, and fixPending is not recomputed but may be cleared.
    */
   public final boolean retry;
   /**
    * Raw model output. It feeds file recovery and secret-tag scanning, and it becomes the chat
    * reply when it carries no structured tags.
    */
   public final StringBuilder responseText;
   public final ObjectRef chatReply;

   public BuildCompletionTask(BuildViewModel viewModel, BuildRecord project, ModelConfig model, ObjectRef usage, ObjectRef plan, ObjectRef summary, ArrayList fileChanges, LinkedHashMap fileContents, LinkedHashSet changedPaths, boolean retry, StringBuilder responseText, ObjectRef chatReply) {
      this.viewModel = viewModel;
      this.project = project;
      this.model = model;
      this.usage = usage;
      this.plan = plan;
      this.summary = summary;
      this.fileChanges = fileChanges;
      this.fileContents = fileContents;
      this.changedPaths = changedPaths;
      this.retry = retry;
      this.responseText = responseText;
      this.chatReply = chatReply;
   }

   @Override
   public final void run() {
      // The same unboxed value is later passed to exceptionOrNull, so one object yields either the
      // token counts or the error.
      Object result = ResultUtils.unbox(this.usage.element);
      String planText = (String) this.plan.element;
      String summaryText = (String) this.summary.element;
      String response = this.responseText.toString();
      String chatReplyText = (String) this.chatReply.element;
      BuildViewModel viewModel = this.viewModel;
      Handler mainHandler = viewModel.mainHandler;
      SnapshotMutableState providerLabel = viewModel.providerLabel;
      SnapshotStateList chatLog = viewModel.chatLog;
      WorkspaceStore store = viewModel.store;
      // usage holds either a TokenCount or an Failure, so tokens is null whenever the call
      // failed.
      TokenCount tokens = (TokenCount) (result instanceof Failure ? null : result);
      // Copies so that recovered files, paths and steps can be added below without mutating the
      // constructor arguments.
      Map files = new LinkedHashMap<>(this.fileContents);
      LinkedHashSet changed = new LinkedHashSet<>(this.changedPaths);
      ArrayList changes = new ArrayList<>(this.fileChanges);
      // An empty trimmed reply means the model sent no conversational text. Recovery and the
      // empty-result error both depend on this.
      String reply = StringUtils.trim(chatReplyText).toString();
      boolean noChanges = changed.isEmpty();
      boolean retry = this.retry;
      // Nothing was streamed as files: try to recover files from the raw response
      if (noChanges && reply.length() == 0 && !StringUtils.isBlank(response) && viewModel.generation != null) {
         ParseResult parsed;
         // A first attempt parses only if the response has a plan, file or edit tag, or a fenced
         // block whose body after the fence line is at least 400 characters long. A fence around a
         // 120-character snippet therefore leaves parsed null. A retry always parses.
         if (!retry) {
            Pattern tagPattern = Pattern.compile("<(plan|file|edit)\\b");
            if (!tagPattern.matcher(response).find()) {
               Pattern fencePattern = Pattern.compile("```[a-z]*\\n[\\s\\S]{400,}");
               if (!fencePattern.matcher(response).find()) {
                  parsed = null;
               } else {
                  parsed = FenceParser.parse(response);
               }
            } else {
               parsed = FenceParser.parse(response);
            }
         } else {
            parsed = FenceParser.parse(response);
         }

         if (parsed != null) {
            for (Map.Entry entry : (Set<Map.Entry>) parsed.files.entrySet()) {
               String path = (String) entry.getKey();
               String content = (String) entry.getValue();
               // The action is decided before files.put, so it reflects whether the path existed
               // before this run.
               String action = files.containsKey(path) ? "Updated" : "Created";
               // Counts newline characters, so "a\nb\n" gives 2 and "a\nb" gives 1.
               int lineCount = 0;
               for (int index = 0; index < content.length(); index++) {
                  if (content.charAt(index) == '\n') {
                     lineCount++;
                  }
               }
               changes.add(new BuildStep(lineCount, 48, "file", path, action));
               files.put(path, content);
               changed.add(path);
            }
         } else if (StringUtils.isBlank(planText)) {
            Pattern tagPattern = Pattern.compile("<(plan|file|edit|summary)\\b");
            if (!tagPattern.matcher(response).find()) {
               reply = StringUtils.trim(response).toString();
            }
         }
      }

      Handler serviceHandler = GenerationService.mainHandler;
      ControlTask notifier = GenerationService.notifier;
      // Removing pending posts of the notifier first leaves exactly one delayed post of it from
      // this code.
      serviceHandler.removeCallbacks(notifier);
      serviceHandler.postDelayed(notifier, 6000L);
      // Clears the persisted active-build marker now that the run has finished.
      store.prefs.edit().putString("activeBuild", null).apply();
      BuildRecord project = this.project;
      String projectId = project.id;
      String projectName = project.name;
      store.executor.execute(new TaskRunnable(store, projectId, (byte) 9));

      // Secrets already requested earlier in the chat
      ArrayList earlierSecrets = new ArrayList<>();
      // Flattens the secrets attached to every chat entry into one list. Their names decide which
      // requests count as already made.
      ListIterator iterator = chatLog.listIterator();
      while (true) {
         ListIterator messages = iterator;
         if (!messages.hasNext()) {
            break;
         }
         ListOps.addAll(((ChatLogEntry) messages.next()).secrets, earlierSecrets);
      }
      ArrayList earlierKeys = new ArrayList<>(CollectionSizes.sizeHint(earlierSecrets));
      int earlierCount = earlierSecrets.size();
      int position = 0;
      while (position < earlierCount) {
         Object item = earlierSecrets.get(position);
         position++;
         earlierKeys.add(((KeyInput) item).name);
      }
      // A set so that each requested key is checked against earlier names in a single lookup.
      Set storedKeys = CollectionUtils.toSet(earlierKeys);
      RegexPattern secretPattern = KeyParser.secretTagPattern;
      // Tags are searched in the raw response and the reply together. A key appearing in both
      // still yields one request, because the map below keeps the first.
      String combined = new StringBuilder(response).append("\n").append(reply).toString();

      // Collect the secrets the model asks for, keyed by normalized name
      LinkedHashMap requested = new LinkedHashMap<>();
      MapRecordsSequence tags = RegexPattern.findAll(KeyParser.secretTagPattern, combined);
      SequenceIterator tagIterator = new SequenceIterator(tags);
      while (tagIterator.hasNext()) {
         Match tag = (Match) tagIterator.next();
         // Group 1 of the tag match is its attribute text. Each attribute value comes from group
         // 2, or from group 3 when group 2 is empty.
         MapRecordsSequence attributeMatches = RegexPattern.findAll(KeyParser.attributePattern, (CharSequence) tag.groups().get(1));
         LinkedHashMap attributes = new LinkedHashMap<>();
         SequenceIterator attributeIterator = new SequenceIterator(attributeMatches);
         while (attributeIterator.hasNext()) {
            Match attribute = (Match) attributeIterator.next();
            // Lower-casing with Locale.ROOT makes NAME= and name= land on the same map key
            // whatever the device locale.
            String attributeName = ((String) attribute.groups().get(1)).toLowerCase(Locale.ROOT);
            CharSequence attributeValue = (CharSequence) attribute.groups().get(2);
            if (attributeValue.length() == 0) {
               attributeValue = (String) attribute.groups().get(3);
            }
            attributes.put(attributeName, attributeValue);
         }
         RegexPattern tagPattern = KeyParser.secretTagPattern;
         String name = (String) attributes.get("name");
         // name is preferred and key is the fallback. A tag with neither, or whose normalized key
         // is null, is dropped.
         if (name != null || (name = (String) attributes.get("key")) != null) {
            String key = KeyParser.normalizeKey(name);
            if (key != null) {
               String reason = (String) attributes.get("reason");
               if (reason == null) {
                  // Without a reason attribute, the tag's group 3 is used as the reason.
                  reason = (String) tag.groups().get(3);
               }
               String shortReason = StringUtils.truncate(StringUtils.trim(reason).toString(), 240);
               String url = (String) attributes.get("url");
               if (url == null) {
                  url = (String) attributes.get("link");
                  if (url == null) {
                     url = "";
                  }
               }
               String secureUrl = StringUtils.trim(url).toString();
               if (!StringChecks.startsWith(secureUrl, "https://", false)) {
                  secureUrl = null;
               }
               String shortUrl = secureUrl != null ? StringUtils.truncate(secureUrl, 200) : "";
               // The first tag for a normalized key wins, and its label is capped at 60
               // characters. Later tags for the same key are ignored.
               if (!requested.containsKey(key)) {
                  String label = (String) attributes.get("label");
                  if (label == null) {
                     label = "";
                  }
                  requested.put(key, new KeyInput(key, StringUtils.truncate(StringUtils.trim(label).toString(), 60), shortReason, shortUrl));
               }
            }
         }
      }
      Collection requestedValues = requested.values();
      Iterable requestedList = CollectionUtils.toList((Iterable) requestedValues);
      ArrayList missingSecrets = new ArrayList<>();
      for (Object item : requestedList) {
         KeyInput entry = (KeyInput) item;
         // A request counts as missing only if no earlier chat entry asked for that name and the
         // secret store has no value for this project.
         if (!storedKeys.contains(entry.name) && !viewModel.getSecretStore().hasKey(projectId, entry.name)) {
            missingSecrets.add(item);
         }
      }
      // Secret tags are removed from the reply when any secret is missing or the raw response
      // mentions a secret tag, so the reply does not show the raw markup.
      if (!missingSecrets.isEmpty() || StringUtils.contains(response, "<secret", true)) {
         reply = KeyParser.stripSecretTags(reply);
      }

      // Checks the store a second time. Any missing entry still absent sets the flag, which later
      // blocks setting fixPending.
      boolean secretStillMissing = false;
      int missingCount = missingSecrets.size();
      for (int index = 0; index < missingCount; index++) {
         KeyInput entry = (KeyInput) missingSecrets.get(index);
         if (!viewModel.getSecretStore().hasKey(projectId, entry.name)) {
            secretStillMissing = true;
            break;
         }
      }

      // Null on success. A non-null error drives the error text and error kind below.
      Throwable error = ResultUtils.exceptionOrNull(result);
      boolean stopped = viewModel.generation == null;
      // Whole seconds, truncated: 2,999 ms gives 2.
      int elapsedSeconds = (int) ((System.currentTimeMillis() - viewModel.getBuildStartedAt()) / 1000L);
      // Prices are per million tokens
      double cost;
      if (tokens != null) {
         double inputCost = tokens.inputTokens * this.model.inputPrice;
         double outputTokens = tokens.outputTokens;
         // For example, 10,000 input tokens at 3.0 and 2,000 output tokens at 15.0 give (30,000 +
         // 30,000) / 1e6 = 0.06. A failed call costs 0.
         cost = (this.model.outputPrice * outputTokens + inputCost) / 1E06;
      } else {
         cost = 0.0;
      }

      boolean nothingChanged = changed.isEmpty();
      MessageRole userRole = MessageRole.USER;
      int previewResult;
      long versionTime;
      // Only a run that changed files saves them, records a version and pushes the preview.
      // Otherwise versionTime 0 and previewResult -1 mark that no version was made.
      if (!nothingChanged) {
         // The dirty flag is cleared only when the project open in the view model is the one this
         // run built.
         if (viewModel.isChatDirty()) {
            BuildRecord selected = viewModel.getProject();
            if (Intrinsics.areEqual(selected != null ? selected.id : null, projectId)) {
               viewModel.setChatDirty(false);
            }
         }
         // Wrapping in a TreeMap orders the files by path before they are stored and saved.
         viewModel.setProjectFiles(new TreeMap<>(files));
         store.saveFiles(projectId, viewModel.getProjectFilesMap());
         versionTime = System.currentTimeMillis();
         // The version label is the first non-blank line of the summary, else the last user prompt
         LineIterator lines = new LineIterator(summaryText);
         Object firstLine;
         do {
            if (!lines.hasNext()) {
               firstLine = null;
               break;
            }
            firstLine = lines.next();
         } while (StringUtils.isBlank((String) firstLine));
         String labelLine = (String) firstLine;
         String versionLabel;
         // Scans chatLog backward for the latest USER entry. It compares the modification count on
         // each step, so a list changed during the scan throws instead of being read
         // inconsistently.
         if (labelLine == null) {
            int index = chatLog.size() - 1;
            IndexedList items = Equality.view(chatLog).backing;
            int expectedModCount = Equality.modCount(chatLog);
            Object found;
            do {
               if (index < 0) {
                  found = null;
                  break;
               }
               if (Equality.modCount(chatLog) != expectedModCount) {
                  Checks.throwConcurrentModification();
                  return;
               }
               Equality.checkIndex(index, items.size());
               found = items.get(index);
               index--;
            } while (((ChatLogEntry) found).role != userRole);
            ChatLogEntry lastUserMessage = (ChatLogEntry) found;
            String prompt;
            if (lastUserMessage != null && (prompt = lastUserMessage.text) != null) {
               versionLabel = StringUtils.truncate(prompt, 90);
            } else {
               // "Update" is used when no user entry exists or its text is null. Prompt text is
               // capped at 90 characters.
               versionLabel = "Update";
            }
         } else {
            versionLabel = StringUtils.truncate(labelLine, 90);
         }
         // The version is saved before the history is reloaded, so the undo list includes it.
         store.saveVersion(projectId, new ProjectVersion(versionTime, versionLabel, viewModel.getProjectFilesMap(), CollectionUtils.toList(changed)));
         viewModel.setUndoHistory(store.loadVersions(projectId));
         viewModel.modifiedPaths.setValue(changed);
         viewModel.previewErrors.clear();
         PreviewRenderer previewHost = viewModel.previewHost;
         // Uses the previewHost field if set, else getPreviewHost(). The returned number drives
         // the fix state at the end of run.
         previewResult = (previewHost == null ? viewModel.getPreviewHost() : previewHost).push(viewModel.getProjectFilesMap(), false);
      } else {
         versionTime = 0L;
         previewResult = -1;
      }

      ProviderException providerError;
      if (error instanceof ProviderException) {
         providerError = (ProviderException) error;
      } else {
         providerError = null;
      }
      String errorText;
      // Precedence: a stop wins. Then free-model errors get fixed wording (offline, timeout 408,
      // or busy), and other errors use their message or a generic fallback. Finally, a successful
      // call with no files, plan or reply is itself reported as an error.
      if (stopped) {
         errorText = "Stopped";
      } else if (error != null && this.model.isFree()) {
         if (providerError != null && providerError.userVisible) {
            errorText = "You're offline. Connect to the internet and try again.";
         } else if (providerError != null && providerError.statusCode == 408) {
            errorText = "Plinth AI stopped answering this time. Tap Try again.";
         } else {
            errorText = "Plinth AI is busy right now. Try again in a minute.";
         }
      } else if (error != null) {
         errorText = error.getMessage();
         if (errorText == null) {
            errorText = "Something went wrong";
         }
      } else if (changed.isEmpty() && StringUtils.isBlank(planText) && reply.length() == 0) {
         errorText = "The model replied without any files. Try again or pick a stronger model.";
      } else {
         errorText = "";
      }
      String errorKind;
      // The error kind is set only for a real error that was not a stop. Offline wins over
      // free_busy.
      if (errorText.length() != 0 && !stopped) {
         if (providerError != null && providerError.userVisible) {
            errorKind = "offline";
         } else if (this.model.isFree()) {
            errorKind = "free_busy";
         } else {
            errorKind = "";
         }
      } else {
         errorKind = "";
      }

      long messageTime = System.currentTimeMillis();
      String cleanPlan = KeyParser.stripSecretTags(planText);
      ArrayList messageChanges = new ArrayList<>(CollectionSizes.sizeHint(changes));
      int changeCount = changes.size();
      int changeIndex = 0;
      while (changeIndex < changeCount) {
         Object item = changes.get(changeIndex);
         changeIndex++;
         // Each step is stored on the message as a BuildStep.copy, not the instance collected
         // during streaming.
         messageChanges.add(BuildStep.copy((BuildStep) item, null, 0, null, 47));
      }
      String cleanSummary = KeyParser.stripSecretTags(summaryText);
      int inputTokens = tokens != null ? tokens.inputTokens : 0;
      int outputTokens = tokens != null ? tokens.outputTokens : 0;
      String provider;
      // The provider label appears only for free models, and only when files changed or token
      // counts exist. Otherwise it is "".
      if (!this.model.isFree() || changed.isEmpty() && tokens == null || (provider = (String) providerLabel.getValue()) == null) {
         provider = "";
      }
      // A reply is attached only to a message that changed no files. Build messages carry plan and
      // summary instead.
      String replyText = changed.isEmpty() ? reply : "";
      ChatLogEntry message = new ChatLogEntry(messageTime, MessageRole.ASSISTANT, "", cleanPlan, messageChanges, cleanSummary, inputTokens, outputTokens, cost, elapsedSeconds, versionTime, false, false, errorText, provider, errorKind, replyText, missingSecrets, 6144);
      // The free-build counter rises only for a new free build that changed files. It writes
      // today's date in yyyy-MM-dd with Locale.US next to the count, then reads the count back
      // through getFreeBuildsToday.
      if (this.model.isFree() && viewModel.newFreeBuild && !changed.isEmpty()) {
         int freeBuilds = store.getFreeBuildsToday() + 1;
         store.prefs.edit()
               .putString("freeDay", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()))
               .putInt("freeBuilds", freeBuilds).apply();
         int freeBuildsToday = store.getFreeBuildsToday();
         viewModel.freeBuildsToday.setValue(freeBuildsToday);
      }

      // Resets every per-build field. generation becomes null only after stopped was computed from
      // it above.
      viewModel.newFreeBuild = false;
      chatLog.add(message);
      viewModel.streamingMessage.setValue(null);
      viewModel.pendingSave.setValue(null);
      viewModel.building.setValue(Boolean.FALSE);
      viewModel.setStopRequested(false);
      viewModel.draftText.setValue("");
      viewModel.pendingReference.setValue(null);
      viewModel.generation = null;
      viewModel.setPublishSlug(null);
      providerLabel.setValue(null);
      // A notification is posted only while the preview is not visible.
      if (!viewModel.previewVisible) {
         Handler notificationHandler = GenerationService.mainHandler;
         Application application = viewModel.getApplication();
         String notificationTitle;
         if (errorText.length() == 0) {
            // A reply with no file changes gets a reply title. Success gets the ready title, and
            // any error gets the stopped title.
            if (changed.isEmpty() && reply.length() > 0) {
               notificationTitle = "Plinth replied";
            } else {
               notificationTitle = projectName + " is ready";
            }
         } else {
            notificationTitle = projectName + ": build stopped";
         }
         // The text is the error if there is one, else the reply capped at 80 characters when no
         // files changed, else the preview hint.
         String notificationText = errorText.length() == 0 ? changed.isEmpty() ? StringUtils.truncate(reply, 80) : "Tap to open the preview" : errorText;
         try {
            NotificationChannels.create(application);
            NotificationBuilder builder = new NotificationBuilder(application, "done");
            builder.notification.icon = R.drawable.ic_stat_plinth;
            builder.title = NotificationBuilder.limit(notificationTitle);
            builder.text = NotificationBuilder.limit(notificationText);
            builder.setFlag(16);
            // CLEAR_TOP | SINGLE_TOP, and UPDATE_CURRENT | IMMUTABLE
            PendingIntent activity = PendingIntent.getActivity(application, 0,
                  new Intent(application, MainActivity.class).addFlags(603979776), 201326592);
            builder.contentIntent = activity;
            Notification notification = builder.build();
            NotificationPoster.post(application, 42, notification);
         } catch (Throwable ignored) {
            // A failed notification must not break the build result
         }
      }

      // Chat and project metadata are persisted unless the open project is marked dirty
      boolean persist;
      if (viewModel.isChatDirty()) {
         BuildRecord selected = viewModel.getProject();
         persist = !Intrinsics.areEqual(selected != null ? selected.id : null, projectId);
      } else {
         persist = true;
      }
      long updatedAt = System.currentTimeMillis();
      // Adds this run's cost to the project's running total. versionCount comes from the reloaded
      // undo history.
      double totalCost = project.spent + cost;
      int versionCount = viewModel.getUndoHistory().size();
      // A project without stored metadata is named from its latest non-auto USER entry, falling
      // back to the project's original prompt. This uses the same backward, modification-checked
      // scan as the version label.
      if (persist && store.loadProjectMeta(projectId) == null) {
         RegexPattern titlePattern = TitleMaker.pattern;
         int index = chatLog.size() - 1;
         IndexedList items = Equality.view(chatLog).backing;
         int expectedModCount = Equality.modCount(chatLog);
         ChatLogEntry candidate;
         Object found;
         do {
            if (index < 0) {
               found = null;
               break;
            }
            if (Equality.modCount(chatLog) != expectedModCount) {
               Checks.throwConcurrentModification();
               return;
            }
            Equality.checkIndex(index, items.size());
            found = items.get(index);
            index--;
            candidate = (ChatLogEntry) found;
         } while (candidate.role != userRole || candidate.auto);
         ChatLogEntry firstPrompt = (ChatLogEntry) found;
         String promptText;
         if (firstPrompt == null || (promptText = firstPrompt.text) == null) {
            promptText = project.prompt;
         }
         projectName = TitleMaker.fromText(promptText);
      }
      // The copy carries the possibly renamed title, update time, total cost and version count
      // into both the selected project and the saved metadata.
      BuildRecord updated = BuildRecord.copy(project, null, projectName, 0L, updatedAt, totalCost, versionCount, null, null, null, 0L, 1941);
      // When not persisting, only the in-memory selected project is refreshed. Nothing is written
      // to the store.
      if (persist) {
         BuildRecord selected = viewModel.getProject();
         if (Intrinsics.areEqual(selected != null ? selected.id : null, projectId)) {
            viewModel.setSelectedProject(updated);
         }
         store.saveProjectMeta(updated);
         store.saveChat(projectId, Equality.view(chatLog).backing);
         viewModel.refreshProjects();
      } else {
         BuildRecord selected = viewModel.getProject();
         if (Intrinsics.areEqual(selected != null ? selected.id : null, projectId)) {
            viewModel.setSelectedProject(updated);
         }
      }

      // Up to two automatic follow-ups: failed edits first, then missing secrets
      if (!viewModel.failedEdits.isEmpty()) {
         // fixAttempts is shared with the secret follow-up, so both together run only while it is
         // below 2. Returning early leaves the preview and fix state below untouched.
         int attempts = viewModel.fixAttempts;
         if (attempts < 2) {
            viewModel.fixAttempts = attempts + 1;
            viewModel.setFixInProgress(true);
            mainHandler.postDelayed(new BuildResumeTask(viewModel, (byte) 0), 400L);
            return;
         }
      }
      // A secret follow-up runs only when no files changed, no error occurred and this is not a
      // retry. The missing names are joined with ", ", for example "A, B", and posted after 400
      // ms.
      if (!missingSecrets.isEmpty() && changed.isEmpty() && errorText.length() == 0 && !retry) {
         int attempts = viewModel.fixAttempts;
         if (attempts < 2) {
            attempts++;
            viewModel.fixAttempts = attempts;
            String missingKeys = CollectionUtils.joinToString(missingSecrets, ", ", null, null, new IndexedLambda((byte) 22), 30);
            mainHandler.postDelayed(new ModelUpdateTask(viewModel, missingKeys, (byte) 0), 400L);
            return;
         }
      }
      boolean previewVisible = viewModel.previewVisible;
      ChatMode chatMode = ChatMode.CHAT;
      // When the preview is hidden and the push returned a positive number, no fix build is left
      // pending and the view model is marked busy. Otherwise the push result is stored as
      // pendingFixBuild, and a negative result, including the -1 from an unchanged run, ends any
      // fix in progress.
      if (!previewVisible && previewResult > 0) {
         viewModel.pendingFixBuild = -1;
         viewModel.busy = true;
         viewModel.setFixInProgress(false);
         if (!retry) {
            // Only first attempts recompute fixPending. It is true when files changed, the mode is
            // CHAT and no requested secret is still missing.
            viewModel.fixPending = !changed.isEmpty() && viewModel.getMode() == chatMode && !secretStillMissing;
         }
      } else {
         viewModel.pendingFixBuild = previewResult;
         if (!retry) {
            viewModel.fixPending = !changed.isEmpty() && viewModel.getMode() == chatMode && !secretStillMissing;
         }
         if (previewResult < 0) {
            viewModel.setFixInProgress(false);
            if (retry) {
               // A retry whose push result is negative cancels any fix that was still pending.
               viewModel.fixPending = false;
            }
         }
      }
   }
}

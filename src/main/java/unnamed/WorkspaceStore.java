/*
 * Combines several unrelated roles in one class, and reuses its four Object slots (target, source,
 * store, state) with a different meaning for each constructor and method family. The roles are an
 * emoji metadata index built from a flatbuffer list, a navigation handler registry, a
 * pointer-event bridge to a view, a per-component animation spec, an async call dispatcher and a
 * keyed view-model lookup. For storage, each project is a directory under projectsDir holding
 * meta.json, chat.json, files.json and a versions folder, all written as JSON text; on read, any
 * failure becomes an empty result or null. Model configs, the active model id, temperature and
 * counters live in SharedPreferences under fixed keys. Each method casts the slots to the types it
 * expects, so a caller may only use the methods that match the constructor that built the
 * instance.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WorkspaceStore implements VectorizedFiniteAnimationSpec {
   // Shared slots; their meaning depends on which constructor built the instance.
   public Object target;
   /**
    * Holds the metadata list, the per-component specs or decay spec, the layout coordinates, the
    * lazily built call executor or the view-model registry, depending on role.
    */
   public Object source;
   /**
    * Holds the codepoint trie root, the velocity cache, the callback set, the third call deque or
    * the creation extras, depending on role.
    */
   public Object store;
   /**
    * Holds the codepoint chars, the navigation dispatcher, the dispatch state, the waiting-call
    * deque, the value cache or the factory, depending on role.
    */
   public Object state;
   // The store's own parts, set by BuildViewModel before seedDefaultModel runs.
   public SharedPreferences prefs;
   public KeyVault vault;
   public File projectsDir;
   public ExecutorService executor;

   /**
    * Builds a codepoint lookup from a flatbuffer metadata list: each entry's first codepoint goes
    * into a char array, and each entry is inserted into a trie keyed by its codepoint sequence.
    */
   public WorkspaceStore(Typeface typeface, MetadataList metadataList) {
      this.target = typeface;
      this.source = metadataList;
      // Root of the trie that every entry is put into below.
      this.store = new MetadataNode(1024);
      // Length of the metadata vector in the flatbuffer table
      int listOffset = metadataList.fieldOffset(6);
      int count;
      if (listOffset != 0) {
         int vectorStart = listOffset + metadataList.position;
         int vectorOffset = ((ByteBuffer) metadataList.buffer).getInt(vectorStart) + vectorStart;
         count = ((ByteBuffer) metadataList.buffer).getInt(vectorOffset);
      } else {
         count = 0;
      }
      // Two chars per entry, because Character.toChars may need a surrogate pair. Entry 3 writes
      // into slots 6 and 7, and a codepoint inside the BMP fills only slot 6.
      state = new char[count * 2];
      // Reads the same vector length again so that the loop bound matches the size used for the
      // array.
      int lengthListOffset = metadataList.fieldOffset(6);
      int length;
      if (lengthListOffset != 0) {
         int vectorStart = lengthListOffset + metadataList.position;
         int vectorOffset = ((ByteBuffer) metadataList.buffer).getInt(vectorStart) + vectorStart;
         length = ((ByteBuffer) metadataList.buffer).getInt(vectorOffset);
      } else {
         length = 0;
      }
      for (int index = 0; index < length; index++) {
         // The rasterizer wraps this store and an index, and metadataItem() returns the flatbuffer
         // table for that entry.
         TypefaceEmojiRasterizer metadata = new TypefaceEmojiRasterizer(this, index);
         MetadataList item = metadata.metadataItem();
         // Field 4 holds the entry's codepoint, and an absent field is written as codepoint 0.
         int codepointOffset = item.fieldOffset(4);
         Character.toChars(codepointOffset != 0 ? ((ByteBuffer) item.buffer).getInt(codepointOffset + item.position) : 0, (char[]) state, index * 2);
         MetadataList checkItem = metadata.metadataItem();
         // Field 16 is the codepoint vector. Its length decides how deep the entry sits in the
         // trie.
         int codepointsOffset = checkItem.fieldOffset(16);
         int codepointsLength;
         if (codepointsOffset != 0) {
            int vectorStart = codepointsOffset + checkItem.position;
            int vectorOffset = ((ByteBuffer) checkItem.buffer).getInt(vectorStart) + vectorStart;
            codepointsLength = ((ByteBuffer) checkItem.buffer).getInt(vectorOffset);
         } else {
            codepointsLength = 0;
         }
         // An entry with no codepoints has no key, so it is rejected through
         // Checks.invalidArgument.
         if (codepointsLength <= 0) {
            Checks.invalidArgument("invalid metadata codepoint length");
            throw null;
         }
         MetadataNode root = (MetadataNode) this.store;
         MetadataList insertItem = metadata.metadataItem();
         int insertCodepointsOffset = insertItem.fieldOffset(16);
         int insertCodepointsLength;
         if (insertCodepointsOffset != 0) {
            int vectorStart = insertCodepointsOffset + insertItem.position;
            int vectorOffset = ((ByteBuffer) insertItem.buffer).getInt(vectorStart) + vectorStart;
            insertCodepointsLength = ((ByteBuffer) insertItem.buffer).getInt(vectorOffset);
         } else {
            insertCodepointsLength = 0;
         }
         // The end index is inclusive, so an entry with 3 codepoints is inserted with
         // put(metadata, 0, 2).
         root.put(metadata, 0, insertCodepointsLength - 1);
      }
   }

   /**
    * Registers a callback in the store's set, and only callbacks that were not yet in the set go
    * further, so a second add is silently ignored. A callback that already has an owner is
    * rejected. A new one is pushed to the front of the dispatcher queue, given this owner, and the
    * dispatcher is then refreshed.
    */
   public static void registerHandler(WorkspaceStore owner, NavigationEventCallback task) {
      if (((LinkedHashSet) owner.store).add(task)) {
         NavigationEventDispatcher dispatcher = (NavigationEventDispatcher) owner.state;
         if (task.owner == null) {
            dispatcher.taskQueue.addFirst(task);
            task.owner = owner;
            dispatcher.refresh();
            return;
         }
         Errors.throwIllegalState("Handler '", task, "' is already registered with a dispatcher");
      }
   }

   // Deletes project directories older than a day that never got a meta.json.
   public static void pruneOldProjects(WorkspaceStore workspace) {
      // 86,400,000 ms is 24 hours, so only directories last modified more than a day ago are
      // removed.
      long cutoff = System.currentTimeMillis() - 86400000L;
      File[] files = workspace.projectsDir.listFiles();
      int i = 0;
      // listFiles returns null when the directory is missing or cannot be read. An empty array
      // makes the scan a no-op.
      if (files == null) {
         files = new File[0];
      }
      ArrayList list = new ArrayList<>();
      int length = files.length;
      for (int index = 0; index < length; index++) {
         File file = files[index];
         // Collecting candidates first and deleting afterwards keeps the deletions out of the
         // scan. A directory that has meta.json is kept at any age, which is why saveProjectMeta
         // protects a project.
         if (file.isDirectory() && !Intrinsics.areEqual(file.getName(), null) && !new File(file, "meta.json").exists()
               && file.lastModified() < cutoff) {
            list.add(file);
         }
      }
      int size = list.size();
      while (i < size) {
         Object element = list.get(i);
         i++;
         File file = (File) element;
         FileIo.deleteRecursively(file);
      }
   }

   /**
    * Reads meta.json from every entry under projectsDir. Entries that are plain files, lack
    * meta.json or hold JSON that cannot be parsed become Failure, then null, and are skipped. The
    * remaining records are sorted with ByteComparator(15).
    */
   public List listProjects() {
      File[] files = projectsDir.listFiles();
      int i = 0;
      if (files == null) {
         files = new File[0];
      }
      ArrayList list = new ArrayList<>();
      int length = files.length;
      for (; i < length; i++) {
         File file = files[i];
         Object result;
         try {
            result = ProjectJson.parseBuildRecord(new JSONObject(FileIo.readText(new File(file, "meta.json"))));
         } catch (Throwable e) {
            result = new Failure(e);
         }
         if (result instanceof Failure) {
            result = null;
         }
         BuildRecord record = (BuildRecord) result;
         if (record != null) {
            list.add(record);
         }
      }
      return ListUtils.sortedWith(list, new ByteComparator((byte) 15));
   }

   /**
    * The recentModels preference is one JSON object whose values are string arrays, one per key. A
    * missing key gives an empty list, and a malformed preference also gives an empty list through
    * the Failure branch.
    */
   public List loadRecentModels(String key) {
      Object result;
      try {
         JSONArray array = new JSONObject(prefs.getString("recentModels", "{}")).optJSONArray(key);
         if (array == null) {
            array = new JSONArray();
         }
         // Iterates indices 0 until length, so an array of 3 strings reads indices 0, 1 and 2.
         IntSpan range = Ranges.until(0, array.length());
         ArrayList list = new ArrayList<>(Iterables.sizeOrDefault(range));
         result = list;
         Iterator iterator = range.iterator();
         while (((IntSpanIterator) iterator).hasMore) {
            list.add(array.getString(((IntSpanIterator) iterator).nextInt()));
         }
      } catch (Throwable e) {
         result = new Failure(e);
      }
      return (List) (result instanceof Failure ? CollectionsKt.emptyList() : result);
   }

   /**
    * Rewrites the whole chat.json for a project from the given messages, creating the project
    * directory first. loadChat passes each stored object back to AppHelpers.parseChatMessage.
    */
   public void saveChat(String id, List chat) {
      try {
         projectDir(id).mkdirs();
         File file = new File(projectDir(id), "chat.json");
         JSONArray messages = new JSONArray();
         for (ChatLogEntry message : (List<ChatLogEntry>) chat) {
            // org.json drops a key when it is put with a null value, so a message with a null
            // plan, summary or error simply lacks that key in the file.
            JSONObject json = new JSONObject().put("id", message.timestamp).put("role", message.role.name()).put("text", message.text)
                  .put("plan", message.plan);
            JSONArray steps = new JSONArray();
            for (BuildStep step : (List<BuildStep>) message.steps) {
               JSONObject stepJson = new JSONObject().put("kind", step.kind).put("label", step.label).put("detail", step.detail)
                     .put("lines", step.lines).put("done", step.done);
               JSONArray links = new JSONArray();
               for (StepLink link : (List<StepLink>) step.links) {
                  // Links are stored with the short keys t for the title and u for the url.
                  links.put(new JSONObject().put("t", link.title).put("u", link.url));
               }
               JSONObject stepWithLinks = stepJson.put("links", links);
               steps.put(stepWithLinks);
            }
            // Short keys such as in, out, sec, img and via hold token counts, duration, the image
            // flag and the model name; these names are what the file format contains.
            JSONObject withSteps = json.put("steps", steps).put("summary", message.summary).put("in", message.promptTokens)
                  .put("out", message.completionTokens).put("cost", message.cost).put("sec", message.durationSeconds).put("version", message.builtAt)
                  .put("img", message.hasImage).put("auto", message.auto).put("error", message.errorText).put("via", message.modelName)
                  .put("errorKind", message.errorCode).put("chat", message.chatReply);
            JSONArray secrets = new JSONArray();
            for (KeyInput secret : (List<KeyInput>) message.secrets) {
               secrets.put(new JSONObject().put("name", secret.name).put("label", secret.label).put("reason", secret.reason)
                     .put("url", secret.url));
            }
            JSONObject complete = withSteps.put("secrets", secrets);
            messages.put(complete);
         }
         String text = messages.toString();
         FileIo.writeText(file, text);
      } catch (Throwable e) {
         // Any exception, checked or not, propagates unchanged through sneakyThrow, so callers see
         // the original JSON or I/O failure.
         throw sneakyThrow(e);
      }
   }

   /**
    * Writes the project's file map as files.json through MapJson. Unlike the other savers, it has
    * no try block, so failures reach the caller directly.
    */
   public void saveFiles(String id, Map files) {
      projectDir(id).mkdirs();
      File file = new File(projectDir(id), "files.json");
      String text = MapJson.toJson(files).toString();
      FileIo.writeText(file, text);
   }

   /**
    * Writing meta.json also marks the project as complete, so pruneOldProjects will no longer
    * delete its directory.
    */
   public void saveProjectMeta(BuildRecord record) {
      try {
         String id = record.id;
         projectDir(id).mkdirs();
         File file = new File(projectDir(id), "meta.json");
         JSONObject json = new JSONObject().put("id", id).put("name", record.name).put("created", record.created)
               .put("updated", record.updated).put("prompt", record.prompt).put("spent", record.spent).put("versions", record.versions)
               .put("liveSlug", record.liveSlug).put("liveUrl", record.liveUrl).put("liveToken", record.liveToken)
               .put("livePublished", record.livePublished);
         String text = json.toString();
         FileIo.writeText(file, text);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Stores or replaces a model config in the models preference, optionally saves its key, and
    * makes the model active when no valid active model exists.
    */
   public void saveModel(ModelConfig model, String key) {
      String id = model.id;
      List models = loadModels();
      ArrayList updated;
      // The labeled blocks choose between two cases. If a model with the same id exists, it is
      // replaced in place and its list position is kept; otherwise, including when the list is
      // empty, the model is appended at the end.
      replaced: {
         notFound: {
            if (!models.isEmpty()) {
               Iterator iterator = models.iterator();
               do {
                  if (!iterator.hasNext()) {
                     break notFound;
                  }
               } while (!((ModelConfig) iterator.next()).id.equals(id));
               updated = new ArrayList<>(Iterables.sizeOrDefault(models));
               for (ModelConfig existing : (List<ModelConfig>) models) {
                  if (existing.id.equals(id)) {
                     existing = model;
                  }
                  updated.add(existing);
               }
               break replaced;
            }
         }
         updated = ListUtils.plus(models, model);
      }
      // The full array is rewritten each time. Because loadModels returns empty on a corrupt
      // preference, saving then leaves only the new model.
      SharedPreferences.Editor editor = prefs.edit();
      JSONArray array = new JSONArray();
      int size = updated.size();
      int i = 0;
      while (i < size) {
         Object element = updated.get(i);
         i++;
         array.put(((ModelConfig) element).toJson());
      }
      editor.putString("models", array.toString()).apply();
      // A null key leaves any key already in the vault for this id untouched.
      if (key != null) {
         vault.storeKey(id, key);
      }
      // Keep the current active model if it still exists
      if (getActiveModel() != null) {
         List current = loadModels();
         if (!current.isEmpty()) {
            Iterator iterator = current.iterator();
            while (iterator.hasNext()) {
               if (((ModelConfig) iterator.next()).id.equals(getActiveModel())) {
                  return;
               }
            }
         }
      }
      // Reached when no model is active or when the active id matches no stored model, for example
      // after that model was removed.
      setActiveModel(id);
   }

   /**
    * apply() updates the in-memory preferences at once and writes to disk in the background, so a
    * getActiveModel call right after sees the new id.
    */
   public void setActiveModel(String id) {
      prefs.edit().putString("activeModel", id).apply();
   }

   public void markBatteryPromptShown() {
      prefs.edit().putBoolean("askedBattery", true).apply();
   }

   /**
    * Ends a pointer dispatch. If a dispatch is in progress, the event is sent once more to the
    * view at this layout's root position, with the final flag set to true. The state is then reset
    * so that later events are not forwarded.
    */
   public void finishDispatch(PointerEvent pointerEvent) {
      if ((DispatchToViewState) state == DispatchToViewState.Dispatching) {
         LayoutCoordinates coordinates = (LayoutCoordinates) this.source;
         if (coordinates == null) {
            Checks.illegalState("layoutCoordinates not set");
            return;
         }
         // localToRoot(0L) maps the local origin into root coordinates; that is the offset the
         // view dispatch needs.
         long positionInRoot = coordinates.localToRoot(0L);
         GestureController controller = (GestureController) this.target;
         LayoutUtils.dispatchToView(pointerEvent, positionInRoot, new BridgeHost(controller, (byte) 8), true);
      }
      state = DispatchToViewState.NotDispatching;
   }

   /**
    * Loads every file in the project's versions folder. The id, label and files fields are
    * required, and changed is optional, defaulting to an empty list. A file that fails to parse is
    * skipped alone, and the rest are sorted with ByteComparator(16).
    */
   public List loadVersions(String projectId) {
      File dir = projectDir(projectId);
      File[] files = new File(dir, "versions").listFiles();
      if (files == null) {
         files = new File[0];
      }
      ArrayList list = new ArrayList<>();
      int length = files.length;
      for (int i = 0; i < length; i++) {
         File file = files[i];
         Object result;
         try {
            String text = FileIo.readText(file);
            JSONObject json = new JSONObject(text);
            long id = json.getLong("id");
            String label = json.getString("label");
            JSONObject filesJson = json.getJSONObject("files");
            TreeMap map = MapJson.toMap(filesJson);
            // optJSONArray returns null for a missing changed field, and that is what selects the
            // empty list below.
            JSONArray array = json.optJSONArray("changed");
            List changed;
            if (array != null) {
               IntSpan range = Ranges.until(0, array.length());
               int capacity = Iterables.sizeOrDefault(range);
               ArrayList names = new ArrayList<>(capacity);
               changed = names;
               Iterator iterator = range.iterator();
               while (((IntSpanIterator) iterator).hasMore) {
                  names.add(array.getString(((IntSpanIterator) iterator).nextInt()));
               }
            } else {
               changed = CollectionsKt.emptyList();
            }
            result = new ProjectVersion(id, label, map, changed);
         } catch (Throwable e) {
            result = new Failure(e);
         }
         if (result instanceof Failure) {
            result = null;
         }
         ProjectVersion version = (ProjectVersion) result;
         if (version != null) {
            list.add(version);
         }
      }
      return ListUtils.sortedWith(list, new ByteComparator((byte) 16));
   }

   @Override
   public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      int count = initialValue.size();
      long maxDuration = 0L;
      for (int i = 0; i < count; i++) {
         maxDuration = Math.max(maxDuration, ((VectorSpecs) source).get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
      }
      return maxDuration;
   }

   /**
    * A handler is registered with priority -1 only the first time it is added to the set in
    * target; repeated adds return false and do nothing.
    */
   public void addHandler(NavigationEventInput handler) {
      if (((LinkedHashSet) target).add(handler)) {
         ((NavigationEventDispatcher) state).register(this, handler, -1);
      }
   }

   /**
    * Only priorities 0 and 1 are accepted here. The NavigationEventInput overload always registers with -1.
    */
   public void addHandler(PendingAction handler, int priority) {
      // Any other value, for example 2, fails through Checks.illegalArgument before the handler is
      // added to the set.
      if (priority != 1 && priority != 0) {
         Checks.illegalArgument(Strings.concat("Unsupported priority value: ", priority));
         return;
      }
      if (((LinkedHashSet) this.target).add(handler)) {
         ((NavigationEventDispatcher) state).register(this, handler, priority);
      }
   }

   // Writes the version file and keeps only the 40 newest versions.
   public void saveVersion(String projectId, ProjectVersion version) {
      try {
         File dir = new File(projectDir(projectId), "versions");
         dir.mkdirs();
         long id = version.id;
         // Each version is stored as <id>.json, so saving an id again overwrites that file.
         File versionFile = new File(dir, id + ".json");
         String text = new JSONObject().put("id", id).put("label", version.label).put("files", MapJson.toJson(version.files))
               .put("changed", new JSONArray(version.changed)).toString();
         FileIo.writeText(versionFile, text);
         // The folder is listed after the write, so the new file counts toward the limit.
         Object[] files = dir.listFiles();
         if (files == null) {
            files = new File[0];
         }
         // The files are sorted by ByteComparator(14) into a copy. ListUtils.drop(40, ...) then
         // skips the first 40 and deletes everything after them, so 45 files lead to 5 deletions.
         ByteComparator comparator = new ByteComparator((byte) 14);
         if (files.length != 0) {
            files = Arrays.copyOf(files, files.length);
            if (files.length > 1) {
               Arrays.sort(files, comparator);
            }
         }
         List fileList = Arrays.asList(files);
         Iterator iterator = ListUtils.drop(40, fileList).iterator();
         while (iterator.hasNext()) {
            ((File) iterator.next()).delete();
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Reads chat.json and parses each object with AppHelpers.parseChatMessage. A missing file, or
    * one bad message, makes the whole result an empty list, because the single try block covers
    * every entry.
    */
   public List loadChat(String id) {
      Object result;
      try {
         JSONArray array = new JSONArray(FileIo.readText(new File(projectDir(id), "chat.json")));
         IntSpan range = Ranges.until(0, array.length());
         ArrayList list = new ArrayList<>(Iterables.sizeOrDefault(range));
         result = list;
         Iterator iterator = range.iterator();
         while (((IntSpanIterator) iterator).hasMore) {
            JSONObject json = array.getJSONObject(((IntSpanIterator) iterator).nextInt());
            list.add(AppHelpers.parseChatMessage(json));
         }
      } catch (Throwable e) {
         result = new Failure(e);
      }
      return (List) (result instanceof Failure ? CollectionsKt.emptyList() : result);
   }

   /**
    * Only joins the id to projectsDir and creates nothing, so each saver calls mkdirs itself
    * before writing.
    */
   public File projectDir(String id) {
      return new File(projectsDir, id);
   }

   /**
    * Starts a navigation gesture only while the dispatcher's current priority is 0. It picks the
    * handler for priority -1, records it with the input, and sets the priority to -1, so a second
    * call before a reset does nothing.
    */
   public void startSession(NavigationEventInput handler, NavigationEvent token) {
      NavigationEventDispatcher dispatcher = (NavigationEventDispatcher) this.state;
      if (dispatcher.currentPriority == 0) {
         NavigationEventCallback current = dispatcher.findHandler(-1);
         dispatcher.currentHandler = current;
         dispatcher.currentPriority = -1;
         dispatcher.currentInput = handler;
         // With a null token, the session state is still recorded, but onStart is not called and
         // no in-progress event is sent.
         if (token != null) {
            if (current != null) {
               current.onStart(token);
            }
            dispatcher.eventSink.send(null, new InProgressEvent(token));
         }
      }
   }

   @Override
   public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      AnimationVector velocityVector = (AnimationVector) this.store;
      if (velocityVector == null) {
         velocityVector = initialVelocity.newVector();
         this.store = velocityVector;
      }
      // The component count comes from the cached vector, so it is fixed by the first call.
      int count = velocityVector.size();
      int i = 0;
      AnimationVector current;
      while (true) {
         current = (AnimationVector) this.store;
         if (i >= count) {
            break;
         }
         if (current == null) {
            Equality.throwUninitialized("velocityVector");
            throw null;
         }
         current.set(((VectorSpecs) source).get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
         i++;
      }
      if (current == null) {
         Equality.throwUninitialized("velocityVector");
         throw null;
      }
      return current;
   }

   /**
    * Forwards a pointer event to the view while no change in it has been consumed. The first
    * consumed change ends the dispatch through finishDispatch instead.
    */
   public void updateDispatch(PointerEvent curEvent, boolean forceConsume) {
      GestureController curController = (GestureController) this.target;
      List gestures = curEvent.changes;
      int size = gestures.size();
      int index = 0;
      for (int i = 0; i < size; i++) {
         if (((PointerInputChange) gestures.get(i)).isConsumed()) {
            finishDispatch(curEvent);
            return;
         }
      }
      LayoutCoordinates coordinates = (LayoutCoordinates) this.source;
      if (coordinates != null) {
         // The final flag is false here because the gesture is still ongoing. The state is read
         // again after this call to decide the steps below.
         LayoutUtils.dispatchToView(curEvent, coordinates.localToRoot(0L), new LayoutCallback(this, curController, (byte) 29), false);
         if ((DispatchToViewState) state == DispatchToViewState.Dispatching) {
            // With forceConsume, every change in the event is consumed so that other Compose
            // handlers ignore it while the view owns the gesture.
            if (forceConsume) {
               int consumeCount = gestures.size();
               for (; index < consumeCount; index++) {
                  ((PointerInputChange) gestures.get(index)).consume();
               }
            }
            InternalPointerEvent internalEvent = curEvent.internalEvent;
            if (internalEvent != null) {
               // Movement consumption is suppressed while the controller is not pressed.
               internalEvent.suppressMovementConsumption = !curController.pressed;
            }
         }
         return;
      }
      Checks.illegalState("layoutCoordinates not set");
   }

   // Ensures the built-in free model exists and points at a supported free model.
   public void seedDefaultModel() {
      SharedPreferences prefs = this.prefs;
      List models = loadModels();
      boolean empty = models.isEmpty();
      int i = 0;
      seeded: {
         missing: {
            // If a model with the built-in free id exists, it is kept, but its model name is
            // checked against FreeModelCatalog.DEFAULT_IDS.
            if (!empty) {
               Iterator iterator = models.iterator();
               do {
                  if (!iterator.hasNext()) {
                     break missing;
                  }
               } while (!((ModelConfig) iterator.next()).id.equals("plinth-free"));
               Iterator freeIterator = models.iterator();
               ModelConfig existing;
               String id;
               String modelName;
               do {
                  if (!freeIterator.hasNext()) {
                     Errors.throwNoSuchElement("Collection contains no element matching the predicate.");
                     return;
                  }
                  existing = (ModelConfig) freeIterator.next();
                  id = existing.id;
                  modelName = existing.modelId;
               } while (!id.equals("plinth-free"));
               // A model name outside the catalog is replaced by the fixed default free model
               // name; a valid name is kept.
               ModelConfig fixed = ModelConfig.copy(existing, !FreeModelCatalog.DEFAULT_IDS.contains(modelName) ? "dots-studio/dots-3-note-preview:free" : modelName, true, 1891);
               // The preference is rewritten only when the copy differs, so a call that changes
               // nothing does no write.
               if (!fixed.equals(existing)) {
                  SharedPreferences.Editor editor = prefs.edit();
                  JSONArray array = new JSONArray();
                  ArrayList updated = new ArrayList<>(Iterables.sizeOrDefault(models));
                  for (ModelConfig entry : (List<ModelConfig>) models) {
                     if (entry.id.equals(fixed.id)) {
                        entry = fixed;
                     }
                     updated.add(entry);
                  }
                  int size = updated.size();
                  while (i < size) {
                     Object element = updated.get(i);
                     i++;
                     array.put(((ModelConfig) element).toJson());
                  }
                  editor.putString("models", array.toString()).apply();
               }
               break seeded;
            }
         }
         // When the free model is missing, a new zero-cost config is built and placed at the front
         // of the list, ahead of the user's models.
         ModelConfig freeModel = new ModelConfig("plinth-free", "free", "Plinth AI", "https://ai-gateway.kilo.ai/api/v1",
               "dots-studio/dots-3-note-preview:free", 0.0, 0.0, true, "", MapsKt.emptyMap(), true);
         SharedPreferences.Editor editor = prefs.edit();
         JSONArray array = new JSONArray();
         ArrayList updated = ListUtils.plusAll(Equality.listOf(freeModel), models);
         int size = updated.size();
         while (i < size) {
            Object element = updated.get(i);
            i++;
            array.put(((ModelConfig) element).toJson());
         }
         editor.putString("models", array.toString()).apply();
      }
      // The active model is left alone while it names a stored model. Otherwise the built-in free
      // model becomes active, which also covers a first launch with no active id.
      if (getActiveModel() != null) {
         List current = loadModels();
         if (!current.isEmpty()) {
            Iterator iterator = current.iterator();
            while (iterator.hasNext()) {
               if (((ModelConfig) iterator.next()).id.equals(getActiveModel())) {
                  return;
               }
            }
         }
      }
      setActiveModel("plinth-free");
   }

   @Override
   public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      AnimationVector valueVector = (AnimationVector) this.state;
      if (valueVector == null) {
         valueVector = initialValue.newVector();
         this.state = valueVector;
      }
      int count = valueVector.size();
      int i = 0;
      AnimationVector current;
      while (true) {
         current = (AnimationVector) this.state;
         if (i >= count) {
            break;
         }
         if (current == null) {
            Equality.throwUninitialized("valueVector");
            throw null;
         }
         current.set(((VectorSpecs) source).get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
         i++;
      }
      if (current == null) {
         Equality.throwUninitialized("valueVector");
         throw null;
      }
      return current;
   }

   @Override
   public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      AnimationVector endVelocityVector = (AnimationVector) this.target;
      if (endVelocityVector == null) {
         endVelocityVector = initialVelocity.newVector();
         this.target = endVelocityVector;
      }
      int count = endVelocityVector.size();
      int i = 0;
      AnimationVector current;
      while (true) {
         current = (AnimationVector) this.target;
         if (i >= count) {
            break;
         }
         if (current == null) {
            Equality.throwUninitialized("endVelocityVector");
            throw null;
         }
         current.set(((VectorSpecs) source).get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
         i++;
      }
      if (current == null) {
         Equality.throwUninitialized("endVelocityVector");
         throw null;
      }
      return current;
   }

   /**
    * Returns the project's file map from files.json. A missing or malformed file gives an empty
    * map.
    */
   public Map loadFiles(String id) {
      Object result;
      try {
         result = MapJson.toMap(new JSONObject(FileIo.readText(new File(projectDir(id), "files.json"))));
      } catch (Throwable e) {
         result = new Failure(e);
      }
      return (Map) (result instanceof Failure ? MapsKt.emptyMap() : result);
   }

   /**
    * Removes a finished call from the running deque in target and promotes waiting calls from
    * state in FIFO order while fewer than 64 run. The promoted calls are then started on a shared
    * executor, outside the lock.
    */
   public void finishCall(AsyncCall call) {
      ArrayDeque runningCalls = (ArrayDeque) this.target;
      synchronized (this) {
         // A call that is not in the running deque means finish was called twice or for a call
         // never started, and this is treated as an assertion failure.
         if (!runningCalls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
         }
      }
      byte[] emptyBytes = HttpUtil.emptyBytes;
      ArrayList readyCalls = new ArrayList<>();
      synchronized (this) {
         Iterator iterator = ((ArrayDeque) state).iterator();
         // Waiting calls join the running ones, in order, while fewer than 64 run.
         while (iterator.hasNext()) {
            AsyncCall ready = (AsyncCall) iterator.next();
            // With 63 calls running and 3 waiting, only the first waiting call is promoted, and
            // the other two stay queued.
            if (runningCalls.size() >= 64) {
               break;
            }
            iterator.remove();
            readyCalls.add(ready);
            runningCalls.add(ready);
         }
         synchronized (this) {
            ((ArrayDeque) store).size();
            ((ArrayDeque) this.target).size();
         }
      }
      for (int i = 0; i < readyCalls.size(); i++) {
         synchronized (this) {
            // The executor is created on first use. With 0 core threads, an unbounded maximum, a
            // SynchronousQueue and a 60-second keep-alive, each call runs at once on an idle or
            // new thread, and idle threads end after 60 seconds.
            if ((ThreadPoolExecutor) source == null) {
               TimeUnit unit = TimeUnit.SECONDS;
               SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
               String name = HttpUtil.clientName + " Dispatcher";
               NamedThreadFactory threadFactory = new NamedThreadFactory(name, false);
               source = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
            }
         }
         ((AsyncCall) readyCalls.get(i)).executeOn((ExecutorService) source);
      }
   }

   /**
    * The free-build counter counts only for the day stored in freeDay. The day is formatted
    * yyyy-MM-dd in the device's default time zone, so after midnight this returns 0 until the
    * counter is written again.
    */
   public int getFreeBuildsToday() {
      SharedPreferences prefs = this.prefs;
      // Locale.US keeps the digits ASCII, so the stored date compares equal whatever the user's
      // locale.
      if (Intrinsics.areEqual(prefs.getString("freeDay", ""), new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()))) {
         return prefs.getInt("freeBuilds", 0);
      }
      return 0;
   }

   /**
    * Null means no model has ever been made active.
    */
   public String getActiveModel() {
      return prefs.getString("activeModel", null);
   }

   public Double getTemperature() {
      // -1 is the unset sentinel. Any negative value, or NaN, fails the >= 0 test and reads as
      // null.
      Float temperature = this.prefs.getFloat("temperature", -1.0F);
      if (!(temperature.floatValue() >= 0.0F)) {
         temperature = null;
      }
      if (temperature != null) {
         // The float is widened to double, so a stored 0.7f comes back as about 0.699999988.
         return (double) temperature;
      }
      return null;
   }

   /**
    * Returns the per-component velocity of a spline fling at the given play time. Each target
    * component is taken as that fling's initial velocity, and the result goes into the velocity
    * vector cached in store.
    */
   public AnimationVector getVelocityAtTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue) {
      AnimationVector velocityVector = (AnimationVector) this.store;
      if (velocityVector == null) {
         velocityVector = initialValue.newVector();
         this.store = velocityVector;
      }
      int count = velocityVector.size();
      int i = 0;
      AnimationVector current;
      while (true) {
         current = (AnimationVector) this.store;
         if (i >= count) {
            break;
         }
         if (current == null) {
            Equality.throwUninitialized("velocityVector");
            throw null;
         }
         SplineBasedFloatDecayAnimationSpec flingState = (SplineBasedFloatDecayAnimationSpec) this.source;
         float velocity = targetValue.get(i);
         // Play time is converted to milliseconds because the fling duration is measured in
         // milliseconds.
         long playTimeMillis = playTimeNanos / 1000000L;
         FlingInfo info = ((FlingCalculator) flingState.calculator).flingInfo(velocity);
         long duration = info.duration;
         // Progress is the elapsed fraction of the fling, for example 100 ms of a 250 ms fling
         // gives 0.4. A zero duration selects 1.0.
         float velocityCoefficient = SplineBased.flingPosition(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocityCoefficient;
         // distance / duration is in units per millisecond and is scaled by 1000 to units per
         // second. A distance of 500 over 250 ms gives 2000 per second before the spline
         // coefficient and the sign are applied.
         current.set(Math.signum(info.initialVelocity) * velocityCoefficient * info.distance / duration * 1000.0F, i);
         i++;
      }
      if (current == null) {
         Equality.throwUninitialized("velocityVector");
         throw null;
      }
      return current;
   }

   /**
    * Returns the view model stored under key when it has the requested type; otherwise it creates
    * one with the factory, stores it and clears any view model it replaces. All of this runs under
    * a lock on the delegate held in target.
    */
   public ViewModel getOrCreateService(ClassReference typeToken, String key) {
      ViewModel service;
      synchronized ((EdgeEffectDelegate) this.target) {
         service = (ViewModel) ((ViewModelStore) this.source).services.get(key);
         Class type = typeToken.javaClass;
         Map arities = ClassReference.functionArities;
         Number arity = (Integer) arities.get(type);
         // Function types are checked by arity, and primitive types are boxed before isInstance. A
         // missing entry is null, which fails isInstance and so leads to creation.
         if (arity != null ? TypeChecks.isFunctionOfArity(arity.intValue(), service) : (type.isPrimitive() ? Boxing.boxedType(ClassRefs.kotlinClass(type)) : type).isInstance(service)) {
            ServiceFactory factory = (ServiceFactory) this.state;
            // A reused view model from a saved-state factory is re-attached to the factory's
            // registry and lifecycle, but only when a lifecycle is set.
            if (factory instanceof SavedStateViewModelFactory) {
               SavedStateViewModelFactory scoped = (SavedStateViewModelFactory) factory;
               LifecycleHandle lifecycle = scoped.lifecycle;
               if (lifecycle != null) {
                  SecretStore registry = scoped.registry;
                  LayoutUtils.attachHandleIfNeeded(service, registry, lifecycle);
               }
            }
         } else {
            // The extras are copied from the stored scope and given the view-model key, so the
            // factory can see which key it is creating for.
            MutableCreationExtras context = new MutableCreationExtras((CreationExtras) store);
            EdgeEffectDelegate keyName = Equality.viewModelKey;
            context.values.put(keyName, key);
            ServiceFactory factory = (ServiceFactory) this.state;
            try {
               service = factory.createFor(typeToken, context);
            } catch (AbstractMethodError createForMissing) {
               try {
                  Class javaClass = typeToken.javaClass;
                  service = factory.createWithExtras(javaClass, context);
               } catch (AbstractMethodError createWithExtrasMissing) {
                  Class javaClass = typeToken.javaClass;
                  service = factory.create(javaClass);
               }
            }
            ViewModelStore registry = (ViewModelStore) this.source;
            ViewModel previous = (ViewModel) registry.services.put(key, service);
            // The replaced view model is cleared so that it can release its resources.
            if (previous != null) {
               previous.clear();
            }
         }
      }
      return service;
   }

   /**
    * Returns the parsed meta.json, or null when it is missing or cannot be parsed.
    */
   public BuildRecord loadProjectMeta(String id) {
      Object result;
      try {
         result = ProjectJson.parseBuildRecord(new JSONObject(FileIo.readText(new File(projectDir(id), "meta.json"))));
      } catch (Throwable e) {
         result = new Failure(e);
      }
      return (BuildRecord) (result instanceof Failure ? null : result);
   }

   /**
    * Parses the models preference, which defaults to an empty array. One malformed entry makes the
    * whole result empty, because the try block covers every element.
    */
   public List loadModels() {
      Object result;
      try {
         JSONArray array = new JSONArray(prefs.getString("models", "[]"));
         IntSpan range = Ranges.until(0, array.length());
         ArrayList list = new ArrayList<>(Iterables.sizeOrDefault(range));
         result = list;
         Iterator iterator = range.iterator();
         while (((IntSpanIterator) iterator).hasMore) {
            JSONObject json = array.getJSONObject(((IntSpanIterator) iterator).nextInt());
            list.add(CollectionSizes.parseModel(json));
         }
      } catch (Throwable e) {
         result = new Failure(e);
      }
      return (List) (result instanceof Failure ? CollectionsKt.emptyList() : result);
   }

   /**
    * Sets up the view-model lookup role: source is the registry, state the factory and store the
    * default extras. target gets a fresh delegate that serves as the lock.
    */
   public WorkspaceStore(ViewModelStore serviceRegistry, ServiceFactory parentFactory, CreationExtras scope) {
      this.source = serviceRegistry;
      this.state = parentFactory;
      this.store = scope;
      target = new EdgeEffectDelegate((byte) 15);
   }

   /**
    * Sets up the vectorized animation role. The value, velocity and end-velocity caches stay null
    * until the first getter call creates them.
    */
   public WorkspaceStore(VectorSpecs vectorSpecs) {
      source = vectorSpecs;
   }

   /**
    * getVelocityAtTime expects the SplineBasedFloatDecayAnimationSpec in source.
    */
   public WorkspaceStore(Dimension dimension) {
      this(new SplineBasedFloatDecayAnimationSpec(dimension, (byte) 6));
   }

   /**
    * Sets up the storage role, in which prefs, vault and projectsDir must be assigned before any
    * load or save method is called.
    */
   public WorkspaceStore() {}

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

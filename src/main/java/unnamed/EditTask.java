/*
 * Applies one streamed edit block to a build session, with the block type choosing the action. The
 * content can become the plan, summary or chat reply, replace a whole file, or patch a file with
 * find/replace hunks. File changes go into the shared contents map and path set and update the
 * newest unfinished BuildStep for that path. A full write also saves the files as JSON through the
 * store's executor and may push them to the preview once their imports resolve. Whatever the type,
 * the streaming message is refreshed at the end.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class EditTask implements Runnable {
   public final EditRequest request;
   /**
    * Holders shared with the creator; setting element is how plan, summary and chat reply text
    * reach the caller.
    */
   public final ObjectRef plan;
   public final String content;
   public final ObjectRef summary;
   public final ObjectRef chatReply;
   /**
    * Path-to-text map of the whole project, changed in place by both file branches and serialized
    * for saving and preview.
    */
   public final LinkedHashMap<String, String> contents;
   public final LinkedHashSet<String> pathSet;
   public final BuildViewModel session;
   public final BuildRecord project;
   /**
    * Step list shown to the user; each file edit rewrites the last step for its path that is not
    * yet done.
    */
   public final ArrayList<BuildStep> edits;

   public EditTask(EditRequest request, ObjectRef plan, String content, ObjectRef summary, ObjectRef chatReply,
                   LinkedHashMap<String, String> contents, LinkedHashSet<String> pathSet,
                   BuildViewModel session, BuildRecord project, ArrayList<BuildStep> edits) {
      this.request = request;
      this.plan = plan;
      this.content = content;
      this.summary = summary;
      this.chatReply = chatReply;
      this.contents = contents;
      this.pathSet = pathSet;
      this.session = session;
      this.project = project;
      this.edits = edits;
   }

   @Override
   public void run() {
      EditRequest request = this.request;
      BlockType type = request.type;
      String path = request.path;
      // Ordinal 0 sets the plan, 1 writes a whole file, 2 patches with hunks, 4 sets the summary,
      // 5 sets the chat reply; 3 and any other ordinal change nothing.
      switch (type.ordinal()) {
         case 0:
            this.plan.element = this.content;
            break;
         case 1: {
            // getClass() throws NullPointerException for a null path before it is used as a map
            // key.
            path.getClass();
            this.contents.put(path, this.content);
            this.pathSet.add(path);
            WorkspaceStore store = this.session.store;
            String projectId = this.project.id;
            // A copy of the full map is turned into JSON and saved on the store's executor, so the
            // write does not run on this thread.
            Map stored = StdlibUtils.toMap(this.contents);
            String json = new JSONObject(stored).toString();
            store.executor.execute(new StoreTask(store, projectId, json, (byte) 3));
            // Walks the steps from the end. After previous() returns the element at index k,
            // nextIndex() is k, so with five steps and a match at position 3 the index is 3. When
            // no step has this label and is unfinished, the index is -1 and no step is changed.
            ListIterator iterator = this.edits.listIterator(this.edits.size());

            int index;
            while (true) {
               if (iterator.hasPrevious()) {
                  BuildStep entry = (BuildStep)iterator.previous();
                  if (!Intrinsics.areEqual(entry.label, path) || entry.done) {
                     continue;
                  }

                  index = iterator.nextIndex();
                  break;
               }

               index = -1;
               break;
            }

            if (index >= 0) {
               BuildStep entry = this.edits.get(index);
               int lines = 0;
               // Counts newline characters only, so "a\nb\n" gives 2 and "a\nb" gives 1.
               for (int i = 0; i < this.content.length(); i++) {
                  if (this.content.charAt(i) == '\n') {
                     lines++;
                  }
               }
               String action;
               // A cut-off write is labelled "Cut off"; otherwise the step's own detail has "ing"
               // turned into "ed", e.g. "Adding" becomes "Added".
               if (this.request.cutOff) {
                  action = "Cut off";
               } else {
                  action = StringUtil.replace(this.edits.get(index).detail, "ing", "ed");
               }

               this.edits.set(index, BuildStep.copy(entry, action, lines, null, 35));
            }

            // Publishes the just-written path and content as a pair for observers of pendingSave.
            this.session.pendingSave.setValue(new Pair(path, this.content));
            Map files = StdlibUtils.toMap(this.contents);
            PreviewRenderer preview = this.session.previewHost;
            if (preview != null) {
               // The entry file is the first of these four paths present in the map, checked in
               // this order.
               Iterator entryIterator = Equality.listOf(new String[]{"src/main.tsx", "src/main.jsx", "src/index.tsx",
                       "src/App.tsx"}).iterator();
               String entryFile = null;
               while (entryIterator.hasNext()) {
                  String candidate = (String)entryIterator.next();
                  if (files.containsKey(candidate)) {
                     entryFile = candidate;
                     break;
                  }
               }

               List unresolvedImports;
               // With no entry file, or with no src/App.tsx, the list holds just "src/App.tsx".
               // That non-empty list blocks the preview push below.
               if (entryFile == null) {
                  unresolvedImports = Equality.listOfOne("src/App.tsx");
               } else if (!files.containsKey("src/App.tsx")) {
                  unresolvedImports = Equality.listOfOne("src/App.tsx");
               } else {
                  // Walk the import graph from the entry file and collect imports that resolve to no file
                  HashSet visited = new HashSet();
                  // Files are taken from the end and added at the end, so the walk is depth-first.
                  // The visited set stops import cycles from looping.
                  PathDeque queue = new PathDeque(Equality.listOfOne(entryFile));
                  ArrayList unresolved = new ArrayList();
                  while (!queue.isEmpty()) {
                     String file = (String)queue.removeLast();
                     if (visited.add(file)) {
                        // Only .ts, .tsx, .js and .jsx files are parsed; any other visited file
                        // adds no imports.
                        Pattern pattern = Pattern.compile("\\.(tsx?|jsx?)$");
                        if (pattern.matcher(file).find()) {
                           String fileSource = (String)files.get(file);
                           if (fileSource == null) {
                              fileSource = "";
                           }

                           SequenceIterator matches = new SequenceIterator(RegexPattern.findAll(ImportScanner.importPattern, fileSource));
                           while (matches.hasNext()) {
                              // Group 0 is the whole match; the spec is the first non-empty
                              // capture group after it, and a match with none is skipped.
                              Iterator groupIterator = CollectionUtils.drop(1, ((Match)matches.next()).getGroupValues()).iterator();
                              String spec = null;
                              while (groupIterator.hasNext()) {
                                 String group = (String)groupIterator.next();
                                 if (group.length() > 0) {
                                    spec = group;
                                    break;
                                 }
                              }

                              // Stylesheet imports are neither followed nor reported.
                              if (spec != null && !spec.endsWith(".css")) {
                                 String resolved;
                                 resolve: {
                                    String base;
                                    // The "@/" alias maps to src/, so "@/lib/api" becomes
                                    // "src/lib/api" before extensions are tried.
                                    if (StringUtil.startsWith(spec, "@/", false)) {
                                       base = "src/".concat(TextOps.removePrefix(spec, "@/"));
                                    } else {
                                       // A spec that starts with neither "@/" nor "." (a package
                                       // such as "react") becomes "". It is then neither followed
                                       // nor reported.
                                       if (!StringUtil.startsWith(spec, ".", false)) {
                                          resolved = "";
                                          break resolve;
                                       }

                                       // The spec is joined to the importing file's folder and
                                       // normalized. From "src/components/Button.tsx",
                                       // "../lib/util" gives "src/components/../lib/util". That
                                       // keeps src, lib and util, so the base is "src/lib/util". A
                                       // ".." with nothing left to pop is dropped.
                                       String joined = StringJoin.concat(TextOps.substringBeforeLast(file, '/', ""), "/", spec);
                                       ArrayList segments = new ArrayList();
                                       for (String segment : (List<String>)TextOps.splitOnChars(joined, new char[]{'/'})) {
                                          if (segment.equals("..")) {
                                             if (!segments.isEmpty()) {
                                                segments.remove(segments.size() - 1);
                                             }
                                             continue;
                                          }
                                          if (segment.equals(".") || segment.equals("")) {
                                             continue;
                                          }
                                          segments.add(segment);
                                       }
                                       base = CollectionUtils.joinToString(segments, "/", null, null, null, 62);
                                    }

                                    // Candidates are the base plus each entry of
                                    // ImportScanner.extensions, in that order; the first one
                                    // present in the map is the resolved file.
                                    Iterable extensions = ImportScanner.extensions;
                                    ArrayList candidates = new ArrayList(CollectionUtils.sizeOrDefault(extensions));
                                    for (String extension : (Iterable<String>)extensions) {
                                       candidates.add(new StringBuilder(base).append(extension).toString());
                                    }

                                    resolved = null;
                                    for (int i = 0; i < candidates.size(); i++) {
                                       String candidate = (String)candidates.get(i);
                                       if (files.containsKey(candidate)) {
                                          resolved = candidate;
                                          break;
                                       }
                                    }
                                 }

                                 // A local import matching no file is recorded as "importer ->
                                 // spec"; a found file is queued for scanning.
                                 if (resolved == null) {
                                    unresolved.add(new StringBuilder(file).append(" -> ").append(spec).toString());
                                 } else if (!resolved.equals("")) {
                                    queue.addLast(resolved);
                                 }
                              }
                           }
                        }
                     }
                  }
                  unresolvedImports = unresolved;
               }

               // The preview is pushed only when every import resolves, the files differ from the
               // last pushed set, and at least 1200 ms have passed since the last push. After a
               // push at 1000 ms, a change at 1500 ms is skipped, not queued, and one at 2200 ms
               // goes through.
               if (unresolvedImports.isEmpty() && !files.equals(this.session.draftFiles)) {
                  long now = System.currentTimeMillis();
                  if (now - this.session.lastSaveTime >= 1200L) {
                     this.session.lastSaveTime = now;
                     this.session.draftFiles = files;
                     preview.push(files, true);
                  }
               }
            }
            break;
         }
         case 2: {
            // Same backward search as the full-write branch: the index of the newest unfinished
            // step labelled with this path, or -1.
            ListIterator iterator = this.edits.listIterator(this.edits.size());

            int index;
            while (true) {
               if (iterator.hasPrevious()) {
                  BuildStep entry = (BuildStep)iterator.previous();
                  if (!Intrinsics.areEqual(entry.label, path) || entry.done) {
                     continue;
                  }

                  index = iterator.nextIndex();
                  break;
               }

               index = -1;
               break;
            }

            path.getClass();
            String text = this.contents.get(path);
            // Patching a file that has never been written marks the path as failed and labels its
            // step "Edit skipped" with zero lines.
            if (text == null) {
               this.session.failedEdits = CollectionUtils.plus(this.session.failedEdits, path);
               if (index >= 0) {
                  BuildStep entry = this.edits.get(index);
                  this.edits.set(index, BuildStep.copy(entry, "Edit skipped", 0, null, 43));
               }
            } else {
               List hunks = this.request.hunks;
               ArrayList unmatched = new ArrayList();
               // Hunks run in list order, each against the text left by the ones before it.
               for (Hunk hunk : (List<Hunk>)hunks) {
                  String find = hunk.find;
                  String replace = hunk.replace;
                  int at;
                  // An empty find string never matches exactly and goes straight to line matching.
                  if (find.length() > 0) {
                     at = TextOps.indexOf(text, find, 0, false, 6);
                  } else {
                     at = -1;
                  }

                  if (at >= 0) {
                     // Only the first occurrence is replaced.
                     text = StringJoin.concat(text.substring(0, at), replace, text.substring(find.length() + at));
                     continue;
                  }

                  // Fall back to matching the hunk line by line, ignoring indentation
                  ArrayList textLines = new ArrayList(TextOps.splitOn(text, new String[]{"\n"}));
                  Iterable findLines = TextOps.splitOn(find, new String[]{"\n"});
                  ArrayList trimmedLines = new ArrayList(CollectionUtils.sizeOrDefault(findLines));
                  for (String line : (Iterable<String>)findLines) {
                     trimmedLines.add(TextOps.trim(line).toString());
                  }

                  ArrayList needle = new ArrayList(trimmedLines);
                  // Find lines that are empty after trimming are removed from both ends, so
                  // surrounding blank lines in a hunk do not have to line up with the file.
                  while (!needle.isEmpty() && ((CharSequence)CollectionUtils.first(needle)).length() == 0) {
                     needle.remove(0);
                  }
                  while (!needle.isEmpty() && ((CharSequence)CollectionUtils.last(needle)).length() == 0) {
                     needle.remove(needle.size() - 1);
                  }

                  int start = -1;
                  if (!needle.isEmpty()) {
                     // Each window of the text is compared line by line after trimming; the first
                     // full match wins. When the needle is longer than the text, no window is
                     // tried and the hunk counts as unmatched.
                     int lastStart = textLines.size() - needle.size();
                     for (int candidate = 0; candidate <= lastStart; candidate++) {
                        boolean matches = true;
                        for (int i = 0; i < needle.size(); i++) {
                           if (!Intrinsics.areEqual(TextOps.trim((String)textLines.get(candidate + i)).toString(), needle.get(i))) {
                              matches = false;
                              break;
                           }
                        }
                        if (matches) {
                           start = candidate;
                           break;
                        }
                     }
                  }

                  if (start >= 0) {
                     // The indent is the leading spaces and tabs of the first matched line, e.g. "
                     // " for "    foo();".
                     String indent = (String)textLines.get(start);
                     int length = indent.length();
                     for (int i = 0; i < length; i++) {
                        char c = indent.charAt(i);
                        if (c != ' ' && c != '\t') {
                           indent = indent.substring(0, i);
                           break;
                        }
                     }

                     Iterable replaceLines = TextOps.splitOn(replace, new String[]{"\n"});
                     // The reference is the first non-blank replacement line; its leading
                     // whitespace decides whether the replacement is re-indented.
                     String replaceIndent = null;
                     Iterator lineIterator = replaceLines.iterator();
                     while (lineIterator.hasNext()) {
                        String line = (String)lineIterator.next();
                        if (!TextOps.isBlank(line)) {
                           replaceIndent = line;
                           break;
                        }
                     }

                     if (replaceIndent != null) {
                        int lineLength = replaceIndent.length();
                        for (int i = 0; i < lineLength; i++) {
                           char c = replaceIndent.charAt(i);
                           if (c != ' ' && c != '\t') {
                              replaceIndent = replaceIndent.substring(0, i);
                              break;
                           }
                        }
                     } else {
                        replaceIndent = "";
                     }

                     ArrayList newLines = new ArrayList(CollectionUtils.sizeOrDefault(replaceLines));
                     for (String line : (Iterable<String>)replaceLines) {
                        // Only when that first non-blank line has no indent does every non-blank
                        // replacement line get the matched indent. So "return b;" replacing "
                        // return a;" becomes "    return b;", while an already indented
                        // replacement goes in as written.
                        if (replaceIndent.length() == 0 && !TextOps.isBlank(line)) {
                           line = indent.concat(line);
                        }
                        newLines.add(line);
                     }

                     // Exactly needle.size() lines are removed from the match start; blank lines
                     // trimmed off the find are left in place.
                     int removeCount = needle.size();
                     for (int i = 0; i < removeCount; i++) {
                        textLines.remove(start);
                     }
                     textLines.addAll(start, newLines);
                     text = CollectionUtils.joinToString(textLines, "\n", null, null, null, 62);
                  } else {
                     // The find text is kept so the step can report that the edit did not match.
                     unmatched.add(find);
                  }
               }

               // The text is stored even when some hunks failed; any failure also adds the path to
               // failedEdits.
               this.contents.put(path, text);
               this.pathSet.add(path);
               if (!unmatched.isEmpty()) {
                  this.session.failedEdits = CollectionUtils.plus(this.session.failedEdits, path);
               }

               if (index >= 0) {
                  BuildStep entry = this.edits.get(index);
                  String action;
                  if (unmatched.isEmpty()) {
                     // A full success is labelled from the hunk count with "Edited " and "×"; any
                     // miss gives "Edit didn’t match".
                     action = StringJoin.withNumber(this.request.hunks.size(), "Edited ", "×");
                  } else {
                     action = "Edit didn’t match";
                  }

                  int lines = 0;
                  for (int i = 0; i < text.length(); i++) {
                     if (text.charAt(i) == '\n') {
                        lines++;
                     }
                  }
                  this.edits.set(index, BuildStep.copy(entry, action, lines, null, 35));
               }
            }
            break;
         }
         case 3:
         default:
            break;
         case 4:
            this.summary.element = this.content;
            break;
         case 5:
            this.chatReply.element = this.content;
            break;
      }

      // Runs after every ordinal, including the ignored ones, with the current plan, steps,
      // summary and reply.
      BuildViewModel.updateStreamingMessage(this.session, this.plan, this.edits, this.summary, this.chatReply);
   }
}

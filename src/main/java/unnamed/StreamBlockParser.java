/*
 * Splits streamed model output into tagged blocks: plan, summary and chat sections, whole-file
 * writes, search/replace edits and deletes. Text held in pendingText is consumed by drainBuffer,
 * which looks for an opening tag when no block is open, or copies text into the open block until
 * its terminator. Opening a block posts an insert task to the main-thread Handler, and streamed
 * content posts update tasks. finishCurrentBlock then post-processes the content, records the
 * block in completedBlocks and hands it to the dispatcher. flush makes a final drain and closes
 * any block left open, marking it cut off.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class StreamBlockParser {
   /**
    * Section openers must be the whole tag: "<plan >" matches but "<plan id=1>" does not.
    */
   public static final RegexPattern planPattern = new RegexPattern("^<plan\\s*>$", 0);
   public static final RegexPattern summaryPattern = new RegexPattern("^<summary\\s*>$", 0);
   public static final RegexPattern chatPattern = new RegexPattern("^<chat\\s*>$", 0);
   /**
    * Matches a line made only of a tool-call markup tag, opening or closing, such as
    * "</tool_call>"; such lines are dropped from file content.
    */
   public static final RegexPattern toolTagPattern = new RegexPattern("^\\s*</?(arg_value|arg_key|tool_call|tool_calls|function_call|parameter)\\b[^>]*>\\s*$");
   /**
    * The tag name must be followed by whitespace, "/" or ">", so "<filer>" is not taken as a file
    * tag.
    */
   public static final RegexPattern fileTagPattern = new RegexPattern("^<(file|edit|delete)[\\s/>]", 0);
   public static final RegexPattern pathAttrPattern = new RegexPattern("\\b(?:path|filename|file|name)\\s*=\\s*[\"'`]?([^\\s\"'`<>]+?)[\"'`]?\\s*/?\\s*(?:>|$|\\s)", 0);
   public static final RegexPattern searchReplacePattern;
   /**
    * The block being filled, or null while scanning for an opening tag. It is set in beginBlock
    * and cleared at the start of finishCurrentBlock.
    */
   public EditRequest currentBlock;
   public final EventDispatcher dispatcher;
   /**
    * Unconsumed stream text. drainBuffer deletes everything it has classified or copied, leaving
    * only text that could still be part of a tag.
    */
   public final StringBuilder pendingText;
   /**
    * Each finished block and each delete, in stream order.
    */
   public final ArrayList completedBlocks;

   static {
      // Full open-tag patterns; compiled but not kept.
      Pattern.compile("^<file\\s+[^>]*?\\b(?:path|filename|file|name)\\s*=\\s*(?:\"([^\"]+)\"|'([^']+)'|([^\\s\"'>]*[^\\s\"'>/]))[^>]*?>$", 66);
      Pattern.compile("^<edit\\s+[^>]*?\\b(?:path|filename|file|name)\\s*=\\s*(?:\"([^\"]+)\"|'([^']+)'|([^\\s\"'>]*[^\\s\"'>/]))[^>]*?>$", 66);
      Pattern.compile("^<delete\\s+[^>]*?\\b(?:path|filename|file|name)\\s*=\\s*(?:\"([^\"]+)\"|'([^']+)'|([^\\s\"'>]*[^\\s\"'>/]))[^>]*?/?>$", 66);
      searchReplacePattern = new RegexPattern("<search>\\r?\\n?([\\s\\S]*?)\\r?\\n?</search>\\s*<replace>\\r?\\n?([\\s\\S]*?)\\r?\\n?</replace>");
   }

   public StreamBlockParser(EventDispatcher dispatcher) {
      this.dispatcher = dispatcher;
      this.pendingText = new StringBuilder();
      this.completedBlocks = new ArrayList();
   }

   /**
    * Gives the terminator drainBuffer searches for in the open block, chosen by the type's
    * ordinal. Ordinals outside 0..5 go to BranchErrors.unmatched.
    */
   public static String closingTag(BlockType type) {
      int index = type.ordinal();
      switch (index) {
         case 0 :
            return "</plan>";
         case 1 :
            return "< /file>";
         case 2 :
            return "</edit>";
         case 3 :
            return "";
         case 4 :
            return "</summary>";
         case 5 :
            return "</chat>";
         default :
            BranchErrors.unmatched();
            return null;
      }
   }

   /**
    * Does nothing when no block is open. currentBlock is cleared first, so the next drain scans
    * for a new tag. Then text or hunks are derived from the raw content by block type, and the
    * block is stored and dispatched.
    */
   public final void finishCurrentBlock() {
      EditRequest block = this.currentBlock;
      if(block == null) {
         return;
      }
      StringBuilder content = block.content;
      this.currentBlock = null;
      int index = block.type.ordinal();
      switch (index) {
         case 1 :
            // Drops one leading line break and trailing whitespace, splits on "\n", then discards
            // tool-call tag lines.
            Iterable lines = StringHelpers.split(StringHelpers.trimEnd(StringHelpers.removePrefix(StringHelpers.removePrefix(content.toString(), "\r\n"), "\n")).toString(), new String[]{"\n"});
            ArrayList kept = new ArrayList();
            for(Object element : lines) {
               String line = (String)element;
               if(!toolTagPattern.matches(line)) {
                  kept.add(element);
               }
            }

            ArrayList cleaned = new ArrayList(kept);
            // Strip a surrounding markdown code fence.
            if(!cleaned.isEmpty() && StringUtils.startsWith(StringHelpers.trimStart((String)cleaned.get(0)).toString(), "```", false)) {
               cleaned.remove(0);
               if(!cleaned.isEmpty() && Intrinsics.areEqual(StringHelpers.trim((String)CollectionUtils.last(cleaned)).toString(), "```")) {
                  cleaned.remove(cleaned.size() - 1);
               }
            }

            // For example, content "\n```kotlin\nfun a()\n```\n" is trimmed to "```kotlin\nfun
            // a()\n```", split into three lines, stripped of both fences, and joined to "fun
            // a()\n". An empty line list gives "\n".
            block.text = CollectionUtils.joinToString(cleaned, "\n", null, null, null, 62).concat("\n");
            break;
         case 2 :
            String fullText = content.toString();
            // Each search/replace pair becomes a hunk through HunkMapper; text outside the pairs
            // adds nothing.
            MapRecordsSequence found = RegexPattern.findAll(searchReplacePattern, fullText);
            HunkMapper mapper = new HunkMapper((byte)12);
            block.hunks = SequenceHelpers.toList(new MapRecordsSequence(found, mapper, (byte)3));
            break;
         default :
            // Plan, summary and chat blocks keep their content with surrounding whitespace
            // trimmed.
            block.text = StringHelpers.trim(content.toString()).toString();
      }

      // The block is stored and dispatched only after its final text or hunks are set.
      this.completedBlocks.add(block);
      this.dispatcher.dispatch(block);
   }

   /**
    * Appends a chunk to the open block and posts a snapshot of the whole content to the main
    * thread. Nothing happens when no block is open or the chunk is empty.
    */
   public final void appendContent(String text) {
      EditRequest block = this.currentBlock;
      if(block != null) {
         StringBuilder content = block.content;
         if(text.length() != 0) {
            StringBuilder appended = content.append(text);
            long now = System.currentTimeMillis();
            EventDispatcher dispatcher = this.dispatcher;
            // File and chat blocks are pushed to the UI at most every 60 ms.
            if(now - dispatcher.timestamp < 60L && (block.type == BlockType.FILE || block.type == BlockType.CHAT)) {
               return;
            }

            dispatcher.timestamp = now;
            // The content is copied to a String here, so the posted task does not read the builder
            // while this thread keeps appending.
            String snapshot = appended.toString();
            BuildViewModel host = dispatcher.host;
            Handler handler = host.mainHandler;
            ObjectRef textStyle = dispatcher.plan;
            ObjectRef subtitleStyle = dispatcher.summary;
            ObjectRef hintStyle = dispatcher.chatReply;
            ArrayList queue = dispatcher.fileOps;
            handler.post(new MessageUpdateTask(block, textStyle, snapshot, subtitleStyle, hintStyle, queue, host));
         }
      }
   }

   /**
    * The final drain holds nothing back. A block still open gets any leftover text, is flagged
    * cutOff because its terminator never came, and is finished.
    */
   public final void flush() {
      this.drainBuffer(true);
      EditRequest block = this.currentBlock;
      if(block != null) {
         StringBuilder content = block.content;
         StringBuilder pending = this.pendingText;
         content.append(pending);
         pending.setLength(0);
         block.cutOff = true;
         this.finishCurrentBlock();
      }
   }

   /**
    * closeIdx is the index of the opening tag's last character, so the tag is deleted through it.
    * The insert task is posted before any update for this block, and the Handler runs posts in
    * order.
    */
   public final void beginBlock(EditRequest block, int closeIdx) {
      this.currentBlock = block;
      this.pendingText.delete(0, closeIdx + 1);
      EventDispatcher dispatcher = this.dispatcher;
      BuildViewModel host = dispatcher.host;
      Handler handler = host.mainHandler;
      ArrayList queue = dispatcher.fileOps;
      LinkedHashMap pending = dispatcher.workingFiles;
      LinkedHashSet seen = dispatcher.writtenPaths;
      ObjectRef textStyle = dispatcher.plan;
      ObjectRef subtitleStyle = dispatcher.summary;
      ObjectRef hintStyle = dispatcher.chatReply;
      handler.post(new MessageInsertTask(host, block, queue, pending, seen, textStyle, subtitleStyle, hintStyle));
   }

   /**
    * Loops over pendingText: each continue rescans after the state changed, and each return waits
    * for more text. With isFinal, partial tags are no longer held back.
    */
   public final void drainBuffer(boolean isFinal) {
      while(true) {
         EditRequest block = this.currentBlock;
         BlockType fileType = BlockType.FILE;
         String path = null;
         Pair end = null;
         StringBuilder buf = this.pendingText;
         if(block == null) {
            // Outside a block, text before the first "<" is discarded. With no "<" at all, the
            // whole buffer is discarded.
            int ltIdx = buf.indexOf("<");
            if(ltIdx < 0) {
               buf.setLength(0);
               return;
            }

            if(ltIdx > 0) {
               buf.substring(0, ltIdx);
               buf.delete(0, ltIdx);
            }

            int gtIdx = buf.indexOf(">");
            // Only the first 9 characters are probed, enough for "<delete" and the character after
            // it.
            String probe = buf.substring(0, Math.min(buf.length(), 9));
            Match tagMatch = RegexPattern.find(fileTagPattern, probe);
            String tagName;
            String prefix;
            if(tagMatch != null && (tagName = (String)tagMatch.groupValues().get(1)) != null) {
               prefix = tagName.toLowerCase(Locale.ROOT);
            } else {
               prefix = null;
            }

            int newline;
            if(prefix != null) {
               newline = buf.indexOf("\n");
            } else {
               newline = -1;
            }

            // The tag ends at whichever of ">" and that newline comes first.
            if(gtIdx < 0) {
               gtIdx = newline;
            } else if(newline >= 0) {
               gtIdx = Math.min(gtIdx, newline);
            }

            if(gtIdx >= 0) {
               int endIdx = gtIdx + 1;
               String full = buf.substring(0, endIdx);
               if(prefix != null) {
                  Match pathMatch = RegexPattern.find(pathAttrPattern, full);
                  if(pathMatch != null) {
                     String rawPath = (String)pathMatch.groupValues().get(1);
                     if(rawPath != null) {
                        String cleanedPath = StringHelpers.removePrefix(StringHelpers.removePrefix(StringHelpers.trim(rawPath).toString(), "./"), "/");
                        if(cleanedPath.length() > 0) {
                           path = cleanedPath;
                        }
                     }
                  }

                  // A file-like tag without a usable path loses only its "<", and scanning resumes
                  // at the next character.
                  if(path == null) {
                     buf.substring(0, 1);
                     buf.delete(0, 1);
                     continue;
                  }

                  if(prefix.equals("file")) {
                     this.beginBlock(new EditRequest(fileType, path), gtIdx);
                     continue;
                  }

                  if(prefix.equals("edit")) {
                     this.beginBlock(new EditRequest(BlockType.EDIT, path), gtIdx);
                     continue;
                  }

                  // A delete has no body: it is recorded, posted and dispatched at once and never
                  // becomes current.
                  EditRequest deleteBlock = new EditRequest(BlockType.DELETE, path);
                  buf.delete(0, endIdx);
                  this.completedBlocks.add(deleteBlock);
                  EventDispatcher dispatcher = this.dispatcher;
                  BuildViewModel host = dispatcher.host;
                  Handler handler = host.mainHandler;
                  ArrayList queue = dispatcher.fileOps;
                  LinkedHashMap pending = dispatcher.workingFiles;
                  LinkedHashSet seen = dispatcher.writtenPaths;
                  ObjectRef textStyle = dispatcher.plan;
                  ObjectRef subtitleStyle = dispatcher.summary;
                  ObjectRef hintStyle = dispatcher.chatReply;
                  handler.post(new MessageInsertTask(host, deleteBlock, queue, pending, seen, textStyle, subtitleStyle, hintStyle));
                  dispatcher.dispatch(deleteBlock);
                  continue;
               }

               // Section tags are checked against the complete tag text.
               if(planPattern.matches(full)) {
                  this.beginBlock(new EditRequest(BlockType.PLAN, null), gtIdx);
                  continue;
               }

               if(summaryPattern.matches(full)) {
                  this.beginBlock(new EditRequest(BlockType.SUMMARY, null), gtIdx);
                  continue;
               }

               if(chatPattern.matches(full)) {
                  this.beginBlock(new EditRequest(BlockType.CHAT, null), gtIdx);
                  continue;
               }

               // An unrecognised tag loses only its "<".
               buf.substring(0, 1);
               buf.delete(0, 1);
               continue;
            }

            // With no tag end yet, the loop waits for more text, unless the partial tag is over
            // 300 characters or this is the final drain. In those cases the "<" is dropped and
            // scanning resumes until the buffer empties.
            if(buf.length() > 300 || isFinal) {
               buf.substring(0, 1);
               buf.delete(0, 1);
               if(!isFinal || buf.length() != 0) {
                  continue;
               }
            }
         } else {
            BlockType type = block.type;
            String closeTag = closingTag(type);
            String searchTag = closingTag(type);
            // end pairs the terminator's index with how many characters to delete there.
            int idx = buf.indexOf(searchTag);
            Number found = idx;
            if(idx < 0) {
               found = null;
            }

            if(found != null) {
               end = new Pair(found.intValue(), searchTag.length());
            }

            if(type == fileType) {
               // File content may also end at an earlier "</arg_value>", whose length is 12.
               int argIdx = buf.indexOf("</arg_value>");
               if(argIdx >= 0 && (end == null || argIdx < ((Number)end.first).intValue())) {
                  end = new Pair(argIdx, 12);
               }

               // A file block also ends where the next block starts.
               Pattern pattern = Pattern.compile("(\\n|^)(?=<(?:file|edit)\\s+(?:path|filename)=|<summary>\\s*\\n|<plan>\\s*\\n)");
               // The lookahead leaves the next opener in the buffer; only the newline before it is
               // consumed (group 1, empty at the buffer start). For example, "x\n<plan>\n" appends
               // "x" and leaves "<plan>\n".
               Matcher matcher = pattern.matcher(buf);
               Match nextMatch = SharedHelpers.findMatch(matcher, 0, buf);
               if(nextMatch != null) {
                  int start = nextMatch.range().start;
                  int length = ((String)nextMatch.groupValues().get(1)).length();
                  if(start >= 0 && (end == null || start < ((Number)end.first).intValue())) {
                     end = new Pair(start, length);
                  }
               }
            }

            // The earliest terminator wins. Text before it is appended, the terminator is deleted,
            // the block is finished, and the loop rescans.
            if(end != null) {
               Number start = (Number)end.first;
               String head = buf.substring(0, start.intValue());
               this.appendContent(head);
               int startValue = start.intValue();
               buf.delete(0, ((Number)end.second).intValue() + startValue);
               this.finishCurrentBlock();
               continue;
            }

            // Hold back a possibly partial closing tag until more text arrives.
            int holdBack = Math.min(buf.length(), type == fileType ? 24 : closeTag.length() - 1);
            // File blocks hold back 24 characters, since several terminators can end them. Other
            // blocks hold back one less than their closing tag, the longest prefix that could
            // still be partial.
            int safeLen = buf.length() - holdBack;
            int lastLt = buf.lastIndexOf("<");
            // A "<" in the held region releases only the text before it, also keeping a newline
            // just before it. For example, a plan buffer "abc\n</pl" holds 6; lastLt is 4 and
            // index 3 is "\n", so only "abc" is appended.
            if(lastLt >= 0 && lastLt >= buf.length() - holdBack) {
               if(lastLt > 0) {
                  safeLen = lastLt - 1;
                  if(buf.charAt(safeLen) != '\n') {
                     safeLen = lastLt;
                  }
               } else {
                  safeLen = lastLt;
               }
            }

            // The final drain releases everything.
            if(isFinal) {
               safeLen = buf.length();
            }

            if(safeLen > 0) {
               String head = buf.substring(0, safeLen);
               this.appendContent(head);
               buf.delete(0, safeLen);
            }
         }

         // Reached when no further progress is possible until more text arrives.
         return;
      }
   }
}

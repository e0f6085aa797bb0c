/*
 * Mounts RenderLambda as the item content of a real LazyColumn and checks what the rows show and
 * what their actions do. list() wraps RenderLambda in a two-parameter RestartableLambda, gives its
 * underlying function to LazyListScope.items with one item per list element, and shows the column.
 * Kind 1 renders vm.chatLog with the view model as the extra value, and kind 0 renders
 * vm.consoleLog with a theme. Each test fills one of those lists first, then reads the texts and
 * follows actions into the back stack and the report dialog.
 */
package com.ralrinia.plinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.platform.ViewRootForTest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BuildStep;
import unnamed.BuildViewModel;
import unnamed.ModelEditorEntry;
import unnamed.ChatLogEntry;
import unnamed.ChatTheme;
import unnamed.Composer;
import unnamed.ConsoleEvent;
import unnamed.MessageRole;
import unnamed.RenderLambda;
import unnamed.RestartableLambda;
import unnamed.SoftwareKeyStore;

/** RenderLambda's rows in a real LazyColumn: the chat messages (kind 1) and the preview console (kind 0). */
@RunWith(RobolectricTestRunner.class)
public class RenderLambdaTest {
    ComponentActivity activity;
    BuildViewModel vm;

    /**
     * The order matters here: stale frame flags are cleared first, and the key store is installed
     * before the activity and view model are created.
     */
    @Before public void open() {
        ComposeSemantics.drainAndReset();
        SoftwareKeyStore.install();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        vm = new BuildViewModel(activity.getApplication());
    }

    @After public void clean() {
        ComposeSemantics.drainAndReset();
    }

    /** items(list) { RenderLambda(list, extra, kind) } in a LazyColumn, as the project screen lists them. */
    ViewRootForTest list(List items, Object extra, byte kind) {
        // The row function is built once and is shared by every item. Its underlying function is
        // cast to the four-argument item lambda that items expects: scope, index, composer,
        // changed.
        RestartableLambda row = new RestartableLambda(2, true, new RenderLambda(items, extra, kind));
        return ComposeSemantics.show(activity, (c, changed) -> {
            kotlin.jvm.functions.Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> content = scope -> {
                // The key is null, so rows are keyed by position, and contentType returns null for
                // every index.
                scope.items(items.size(), null, index -> null, (kotlin.jvm.functions.Function4) row.real);
                return kotlin.Unit.INSTANCE;
            };
            LazyDslKt.LazyColumn(androidx.compose.ui.Modifier.Companion, null, null, false, null, null, null, false, content, Composer.unwrap(c), 0, 254);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The fixed figures 1200, 340, 0.42 and 12 and the model name become the cost line "1200 in ·
     * 340 out · ₹0.42 · 12s · via Plinth AI". Steps, summary, error and errorCode vary per call.
     */
    static ChatLogEntry reply(long time, List steps, String summary, String error, String errorCode) {
        return new ChatLogEntry(time, MessageRole.ASSISTANT, "", "A start/stop timer.", steps, summary, 1200, 340, 0.42, 12, 0L, false, false, error, "Plinth AI",
                errorCode, null, Collections.emptyList());
    }

    /** Job 15, what the user sees: the prompt, the reply's plan, file steps, markdown summary and cost line, errors with their actions, and the report dialog. */
    @Test public void chatRowsShowTheReplyAndItsActions() {
        vm.chatLog.add(new ChatLogEntry(1L, MessageRole.USER, "Make a timer", null, null, null, 0, 0, 0.0, 0, 0L, false, false, null, null, null, null, null, 0x20010));
        // The file step renders as "Added src/App.tsx · 42 lines". The markdown summary "Built a
        // **timer**." is shown as "Built a timer.", with no asterisks left in its text.
        vm.chatLog.add(reply(2L, Arrays.asList(new BuildStep("file", "src/App.tsx", "Added", 42, true, Collections.emptyList())), "Built a **timer**.", null, null));
        // The error code chooses the action: "busy" adds "Try again", and the "free_cap" entry
        // below adds "Use your own key".
        vm.chatLog.add(reply(3L, Collections.emptyList(), null, "Plinth AI is busy right now. Try again in a minute.", "busy"));
        vm.chatLog.add(reply(4L, Collections.emptyList(), null, "You've used today's free builds.", "free_cap"));
        ViewRootForTest root = list(vm.chatLog, vm, (byte) 1);
        List<String> texts = ComposeSemantics.texts(root);
        // containsAll checks neither the order nor the other texts. Only these texts must each be
        // present.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Make a timer", "A start/stop timer.", "Added src/App.tsx \u00b7 42 lines", "Built a timer.",
                "1200 in \u00b7 340 out \u00b7 \u20b90.42 \u00b7 12s \u00b7 via Plinth AI", "Plinth AI is busy right now. Try again in a minute.", "Try again",
                "You've used today's free builds.", "Use your own key")));
        ComposeSemantics.click(ComposeSemantics.find(root, "Use your own key"));
        // The last element of the back stack is the screen on top, so "Use your own key" pushed a
        // ModelEditorEntry.
        assertTrue(vm.backStack.get(vm.backStack.size() - 1) instanceof ModelEditorEntry);
        ComposeSemantics.click(ComposeSemantics.find(root, "Report"));
        ComposeSemantics.idle();
        // The report dialog has a window of its own, so its root comes from the latest dialog's
        // decor view and not from root.
        ViewRootForTest dialog = ComposeSemantics.findRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(ComposeSemantics.exists(dialog, "Report this AI reply"));
    }

    /** Job 22: Plinth's own note (a build picked up again) is a line of the chat, not a reply. */
    @Test public void plinthsNoteShowsInTheChat() {
        // A SYSTEM entry. Its last argument, 262136, differs from the user entry's 0x20010 and is
        // passed as it stands.
        vm.chatLog.add(new ChatLogEntry(1L, MessageRole.SYSTEM, "Plinth was closed before this build finished. Picking it up again\u2026", null, null, null, 0, 0, 0.0, 0, 0L,
                false, false, null, null, null, null, null, 262136));
        // Equality, not containment: the note yields exactly one text, with no reply parts such as
        // a cost line or a Report action.
        assertEquals(Arrays.asList("Plinth was closed before this build finished. Picking it up again\u2026"), ComposeSemantics.texts(list(vm.chatLog, vm, (byte) 1)));
    }

    /** Job 28: the preview's console lines, as onPreview keeps them, one row each with its level. */
    @Test public void consoleRowsShowLevelAndText() {
        // onPreview appends each console event to vm.consoleLog, which is the list rendered below
        // with kind 0.
        vm.onPreview(new ConsoleEvent(0, "error", "Uncaught TypeError: x is undefined"));
        vm.onPreview(new ConsoleEvent(0, "warn", "Each child needs a key"));
        vm.onPreview(new ConsoleEvent(0, "log", "ready"));
        ViewRootForTest root = list(vm.consoleLog, ChatTheme.LIGHT, (byte) 0);
        // Each row gives two texts, the level label and then the message. "error" is shown as
        // "ERRO", "warn" as "WARN" and "log" as "LOG".
        assertEquals(Arrays.asList("ERRO", "Uncaught TypeError: x is undefined", "WARN", "Each child needs a key", "LOG", "ready"), ComposeSemantics.texts(root));
    }
}

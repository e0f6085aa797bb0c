/*
 * Drives two FeedbackScreens composables the way the chat shows them, reading and operating them
 * through ComposeSemantics. The first test fills the view model's chat log with a prompt and a
 * reply, mounts the report form, picks a reason, types details and checks the intent started for
 * the wa.me link and that onDismiss ran. The second test selects a project, mounts the API key
 * card and checks the key link, the minimum-length gate on saving, the masked display and removal,
 * all against vm.getSecretStore(). Each test gets a fresh activity and BuildViewModel from open,
 * and both open and clean reset Compose's dispatcher state.
 */
package com.ralrinia.plinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BuildRecord;
import unnamed.BuildViewModel;
import unnamed.ChatLogEntry;
import unnamed.FeedbackScreens;
import unnamed.KeyInput;
import unnamed.MessageRole;
import unnamed.SoftwareKeyStore;
import unnamed.Supplier;

/** The report form and the key card of FeedbackScreens, mounted as the chat shows them. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreensTest {
    ComponentActivity activity;
    BuildViewModel vm;

    /**
     * drainAndReset comes first so frame flags left by an earlier test cannot block recomposition
     * here. The software key store is installed before the activity and view model are created, so
     * both are built with it already in place.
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

    ViewRootForTest show(kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        return ComposeSemantics.show(activity, content);
    }

    /**
     * Only time, role, text and chatReply vary. Every other argument is null, zero or false, and
     * the final 0x20010 is passed as it stands.
     */
    static ChatLogEntry message(long time, MessageRole role, String text, String chatReply) {
        return new ChatLogEntry(time, role, text, null, null, null, 0, 0, 0.0, 0, 0L, false, false, null, null, null, chatReply, null, 0x20010);
    }

    /** Job 37: the picked reason and the details, with the prompt and the reply, go to WhatsApp. */
    @Test public void reportFormOpensWhatsAppWithTheReport() {
        // The reply's text is empty and its words are in chatReply, yet the report asserted below
        // reads "Reply: Here is your timer.", so the reply line of the report comes from
        // chatReply.
        ChatLogEntry reply = message(2L, MessageRole.ASSISTANT, "", "Here is your timer.");
        // The user entry is added just before the reply, and its text is what the report's
        // "Prompt:" line carries.
        vm.chatLog.add(message(1L, MessageRole.USER, "Make a timer", null));
        vm.chatLog.add(reply);
        // A one-element array lets the anonymous Supplier set a flag the test reads later, which a
        // plain local boolean could not do from inside it.
        boolean[] closed = {false};
        Supplier onDismiss = new Supplier() {
            @Override public Object invoke() {
                closed[0] = true;
                return kotlin.Unit.INSTANCE;
            }
        };
        // The returned root is the activity's own window and goes unused, because the form opens
        // in a dialog window of its own.
        show((c, changed) -> {
            FeedbackScreens.showReportForm(vm, reply, onDismiss, (unnamed.Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        // The form is an AlertDialog: its own window.
        ViewRootForTest root = ComposeSemantics.findRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        List<String> texts = ComposeSemantics.texts(root);
        // Every entry of FeedbackScreens.reasons must show, together with the title. The list's
        // toString is the failure message.
        assertTrue(texts.toString(), texts.containsAll(FeedbackScreens.reasons) && texts.contains("Report this AI reply"));
        ComposeSemantics.click(ComposeSemantics.find(root, "Wrong or misleading"));
        // An empty label matches the first node that has SetText, because every string contains
        // "", so this types into the first editable field in tree order.
        ComposeSemantics.type(ComposeSemantics.field(root, ""), "The timer never stops");
        // click already idles. The extra idle lets any work posted by the send action finish
        // before the started intent is read.
        ComposeSemantics.click(ComposeSemantics.find(root, "Open WhatsApp"));
        ComposeSemantics.idle();
        // The shadow application queues started activities, and this pops the oldest one not yet
        // read.
        Intent sent = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        Uri uri = sent.getData();
        assertEquals("wa.me", uri.getHost());
        String report = uri.getQueryParameter("text");
        // contains lets other text surround the block, but these four lines must appear together
        // in this order: reason, details, prompt, reply.
        assertTrue(report, report.contains("Reason: Wrong or misleading\nDetails: The timer never stops\nPrompt: Make a timer\nReply: Here is your timer."));
        // Sending the report also calls onDismiss, which set the flag.
        assertTrue(closed[0]);
    }

    /** Job 25: a key the generated app asks for is saved on this phone, shown masked, and removed. */
    @Test public void keyCardSavesMasksAndRemovesAProjectKey() {
        // The key is stored under the selected project's id, which is why the store is later read
        // with valuesFor("p1").
        vm.setSelectedProject(new BuildRecord("p1", "Weather", 1L, 1L, ""));
        KeyInput spec = new KeyInput("WEATHER_KEY", "Weather API", "Forecasts come from it.", "https://weather.example/keys");
        ViewRootForTest root = show((c, changed) -> {
            FeedbackScreens.showApiKeySection(vm, spec, (unnamed.Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(ComposeSemantics.texts(root).toString(), ComposeSemantics.exists(root, "Weather API needed") && ComposeSemantics.exists(root, "Forecasts come from it."));
        // "Get a key" starts an activity whose data string is the fourth argument of the KeyInput.
        ComposeSemantics.click(ComposeSemantics.find(root, "Get a key"));
        assertEquals("https://weather.example/keys", Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        // Seven characters leave "Save key" disabled, while the eleven typed next enable it, so
        // the minimum length lies somewhere from 8 to 11.
        ComposeSemantics.type(ComposeSemantics.field(root, ""), "wk-1234");
        assertFalse(ComposeSemantics.enabled(ComposeSemantics.find(root, "Save key")));
        // SetText replaces the field's whole value, so the earlier "wk-1234" is gone and not
        // appended to.
        ComposeSemantics.type(ComposeSemantics.field(root, ""), "wk-12345678");
        ComposeSemantics.click(ComposeSemantics.find(root, "Save key"));
        ComposeSemantics.idle();
        assertEquals("wk-12345678", vm.getSecretStore().valuesFor("p1").get("WEATHER_KEY"));
        // The mask keeps the first five and the last four characters and puts six bullets between
        // them. Here only three characters ("345") are hidden, so the bullet count does not follow
        // the key's length.
        assertTrue(ComposeSemantics.texts(root).toString(), ComposeSemantics.exists(root, "Weather API added") && ComposeSemantics.exists(root, "wk-12\u2022\u2022\u2022\u2022\u2022\u20225678"));
        // Removing the key empties the project's stored values, and the card goes back to its
        // "needed" title.
        ComposeSemantics.click(ComposeSemantics.find(root, "Remove"));
        ComposeSemantics.idle();
        assertTrue(vm.getSecretStore().valuesFor("p1").isEmpty());
        assertTrue(ComposeSemantics.texts(root).toString(), ComposeSemantics.exists(root, "Weather API needed"));
    }
}

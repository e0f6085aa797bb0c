/*
 * Mounts InfoDialogContent in mode 0 with the light theme in a fresh activity and compares every
 * non-empty semantics text, in tree order, with six fixed privacy lines. The same clean method
 * runs before and after the test, resetting Compose's dispatcher flags so recomposition works here
 * and in later tests.
 */
package com.ralrinia.plinth;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChatTheme;
import unnamed.InfoDialogContent;

/** The onboarding's "at a glance" rows: InfoDialogContent mode 0, one row per ReadmeParser section. */
@RunWith(RobolectricTestRunner.class)
public class InfoDialogContentTest {
    @Before @After public void clean() {
        ComposeSemantics.drainAndReset();
    }

    @Test
    public void onboardingRowsRender() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The InfoDialogContent instance is passed directly as the content function, so show
        // mounts it with no wrapper around it.
        ViewRootForTest root = ComposeSemantics.show(activity, new InfoDialogContent(ChatTheme.LIGHT, (byte) 0));
        // Comparing the whole list checks the order as well, and also that no other text, such as
        // a title or a button label, appears in the tree.
        assertEquals(Arrays.asList("No account. Your projects, chats and settings stay on your phone.",
                "Prompts, images and code go to third-party AI providers. They may log them or use them to train their models.",
                "Web search sends short queries to third-party search services. You can turn it off.",
                "Sites you publish are public to anyone with the link until you unpublish them.",
                "No ads, no analytics, no tracking.",
                "The built-in Plinth AI is for people 18 and older."), ComposeSemantics.texts(root));
    }
}

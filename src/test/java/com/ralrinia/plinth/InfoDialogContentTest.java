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
import unnamed.ContentView;
import unnamed.InfoDialogContent;
import unnamed.RestartableLambda;

/** The onboarding's "at a glance" rows: InfoDialogContent mode 0, one row per ReadmeParser section. */
@RunWith(RobolectricTestRunner.class)
public class InfoDialogContentTest {
    @Before @After public void clean() {
        ComposeSemantics.drainAndReset();
    }

    @Test
    public void onboardingRowsRender() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ContentView view = new ContentView(activity);
        view.setContent(new RestartableLambda(1, true, new InfoDialogContent(ChatTheme.LIGHT, (byte) 0)));
        activity.setContentView(view);
        ComposeSemantics.idle();
        ViewRootForTest root = ComposeSemantics.findRoot(activity.getWindow().getDecorView());
        assertEquals(Arrays.asList("No account. Your projects, chats and settings stay on your phone.",
                "Prompts, images and code go to third-party AI providers. They may log them or use them to train their models.",
                "Web search sends short queries to third-party search services. You can turn it off.",
                "Sites you publish are public to anyone with the link until you unpublish them.",
                "No ads, no analytics, no tracking.",
                "The built-in Plinth AI is for people 18 and older."), ComposeSemantics.texts(root));
    }
}

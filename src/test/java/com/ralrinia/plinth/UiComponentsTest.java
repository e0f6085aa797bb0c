package com.ralrinia.plinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BitmapState;
import unnamed.Composer;
import unnamed.ContentView;
import unnamed.EmptyModifier;
import unnamed.RestartableLambda;
import unnamed.StateFactory;
import unnamed.Supplier;
import unnamed.UiComponents;
import unnamed.UnaryCallback;

/** The first commit's own components over real Compose: a text field and a button that follows it. */
@RunWith(RobolectricTestRunner.class)
public class UiComponentsTest {
    @Before @After public void clean() {
        ComposeSemantics.drainAndReset();
    }

    @Test
    public void fieldEnablesButtonWhichClicks() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        BitmapState text = StateFactory.mutableStateOf("");
        int[] clicks = {0};
        Supplier onClick = new Supplier() {
            @Override public Object invoke() {
                clicks[0]++;
                return kotlin.Unit.INSTANCE;
            }
        };
        UnaryCallback onChange = value -> {
            text.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        ContentView view = new ContentView(activity);
        // Content: messageBubble (all optional arguments default) and variantButton (enabled given).
        view.setContent(new RestartableLambda(1, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            String value = (String) text.getValue();
            UiComponents.messageBubble(value, onChange, EmptyModifier.INSTANCE, "Model id", false, false, false, 0, null, null, (Composer) c, 0, 0, 0x5F0);
            UiComponents.variantButton("Save model", onClick, null, null, null, null, !value.isBlank(), 0f, false, (Composer) c, 0, 0x1BC);
            return kotlin.Unit.INSTANCE;
        }));
        activity.setContentView(view);
        ComposeSemantics.idle();
        ViewRootForTest root = ComposeSemantics.findRoot(activity.getWindow().getDecorView());

        assertFalse(ComposeSemantics.enabled(ComposeSemantics.find(root, "Save model")));
        ComposeSemantics.type(ComposeSemantics.field(root, ""), "gpt-4o");
        assertEquals("gpt-4o", text.getValue());
        assertTrue(ComposeSemantics.texts(root).toString(), ComposeSemantics.exists(root, "gpt-4o") || ComposeSemantics.texts(root).contains("gpt-4o"));
        assertTrue(ComposeSemantics.enabled(ComposeSemantics.find(root, "Save model")));
        ComposeSemantics.click(ComposeSemantics.find(root, "Save model"));
        ComposeSemantics.tap(root, ComposeSemantics.find(root, "Save model"));
        assertEquals(2, clicks[0]);
    }
}

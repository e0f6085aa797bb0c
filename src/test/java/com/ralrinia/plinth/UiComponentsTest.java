/*
 * Composes a masked key field with a trailing eye toggle beside a save button, then drives both
 * through ComposeSemantics under Robolectric. The content reads the text and shown states on each
 * composition, so typing enables the button and toggling the eye unmasks the field.
 */
package com.ralrinia.plinth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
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

import unnamed.SnapshotMutableState;
import unnamed.ChatTheme;
import unnamed.Composer;
import unnamed.EmptyModifier;
import unnamed.EyeToggleIcon;
import unnamed.Layouts;
import unnamed.StateFactory;
import unnamed.Supplier;
import unnamed.UiComponents;

/**
 * The app's own components over real Compose, as the model editor's key row uses them: a
 * masked field whose trailing EyeToggleIcon shows the key, and a button enabled once it is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class UiComponentsTest {
    /**
     * Runs on both sides of every test, so nothing one test leaves in ComposeSemantics reaches the
     * next.
     */
    @Before @After public void clean() {
        ComposeSemantics.drainAndReset();
    }

    @Test
    public void keyFieldEyeToggleAndButton() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SnapshotMutableState text = StateFactory.mutableStateOf("");
        SnapshotMutableState shown = StateFactory.mutableStateOf(Boolean.FALSE);
        // A one-slot array, since the anonymous Supplier can only capture effectively final locals
        // yet must count its calls.
        int[] clicks = {0};
        Supplier onClick = new Supplier() {
            @Override public Object invoke() {
                clicks[0]++;
                return kotlin.Unit.INSTANCE;
            }
        };
        Function1 onChange = value -> {
            text.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        // Content: textField (password and trailing given, the rest default) and variantButton (enabled given).
        ViewRootForTest root = ComposeSemantics.show(activity, (c, changed) -> {
            String value = (String) text.getValue();
            Object eye = Layouts.composableLambda(7, new EyeToggleIcon((byte) 0, shown, ChatTheme.LIGHT), (Composer) c);
            // The toggle holds this same shown state, so the field is masked exactly while shown
            // is false, as it starts.
            UiComponents.textField(value, onChange, EmptyModifier.INSTANCE, "API key", false, !(Boolean) shown.getValue(), false, 0, null, (Function3) eye, (Composer) c, 0, 0, 0x1D0);
            // Enabled only once the typed value has a non-blank character; an empty or all-space
            // key keeps Save disabled.
            UiComponents.variantButton("Save model", onClick, null, null, null, null, !value.isBlank(), 0f, false, (Composer) c, 0, 0x1BC);
            return kotlin.Unit.INSTANCE;
        });

        assertFalse(ComposeSemantics.enabled(ComposeSemantics.find(root, "Save model")));
        // The field is found by its current text, which is still empty before typing.
        ComposeSemantics.type(ComposeSemantics.field(root, ""), "sk-123");
        assertEquals("sk-123", text.getValue());
        assertFalse(ComposeSemantics.texts(root).toString(), ComposeSemantics.texts(root).toString().contains("sk-123"));
        ComposeSemantics.click(ComposeSemantics.find(root, "Show key"));
        assertTrue(ComposeSemantics.texts(root).toString(), ComposeSemantics.texts(root).toString().contains("sk-123"));
        // Only the lookup matters: after the click the toggle should carry the opposite label.
        ComposeSemantics.find(root, "Hide key");
        assertTrue(ComposeSemantics.enabled(ComposeSemantics.find(root, "Save model")));
        ComposeSemantics.click(ComposeSemantics.find(root, "Save model"));
        // One semantic click plus one tap, so a count of 2 means both paths reached onClick.
        ComposeSemantics.tap(root, ComposeSemantics.find(root, "Save model"));
        assertEquals(2, clicks[0]);
    }
}

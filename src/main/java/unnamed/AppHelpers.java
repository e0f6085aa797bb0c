package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads one chat.json entry, as WorkspaceStore.saveChat writes it; and the files a new project starts with. */
public abstract class AppHelpers {
    // Fields left out when null (plan, summary, error, via, errorKind, chat) read back as null.
    public static ChatLogEntry parseChatMessage(JSONObject json) throws JSONException {
        ArrayList steps = new ArrayList<>();
        JSONArray stepArray = json.optJSONArray("steps");
        for (int i = 0; stepArray != null && i < stepArray.length(); i++) {
            JSONObject step = stepArray.getJSONObject(i);
            ArrayList links = new ArrayList<>();
            JSONArray linkArray = step.optJSONArray("links");
            for (int j = 0; linkArray != null && j < linkArray.length(); j++) {
                JSONObject link = linkArray.getJSONObject(j);
                links.add(new StepLink(link.optString("t"), link.optString("u")));
            }
            steps.add(new BuildStep(step.optString("kind"), step.optString("label"), step.optString("detail"), step.optInt("lines"),
                    step.optBoolean("done"), links));
        }
        ArrayList secrets = new ArrayList<>();
        JSONArray secretArray = json.optJSONArray("secrets");
        for (int i = 0; secretArray != null && i < secretArray.length(); i++) {
            JSONObject secret = secretArray.getJSONObject(i);
            secrets.add(new KeyInput(secret.getString("name"), secret.optString("label"), secret.optString("reason"), secret.optString("url")));
        }
        return new ChatLogEntry(json.getLong("id"), MessageRole.valueOf(json.getString("role")), json.optString("text"),
                json.optString("plan", null), steps, json.optString("summary", null), json.optInt("in"), json.optInt("out"),
                json.optDouble("cost", 0.0), json.optInt("sec"), json.optLong("version"), json.optBoolean("img"), json.optBoolean("auto"),
                json.optString("error", null), json.optString("via", null), json.optString("errorKind", null), json.optString("chat", null),
                secrets);
    }

    /** The starting files of a new project (asset engine/skeleton.json, path to content), sorted by path; none when unreadable. */
    public static Map loadSkeletonMap(Context context) {
        TreeMap files = new TreeMap();
        try (InputStream in = context.getAssets().open("engine/skeleton.json")) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator keys = json.keys(); keys.hasNext(); ) {
                String path = (String) keys.next();
                files.put(path, json.getString(path));
            }
        } catch (Exception e) {
            // A project then starts empty.
        }
        return files;
    }

    /** An onboarding row: the icon in a soft tile, a title and a line under it (tighter when compact). */
    public static void onboardingRow(String icon, String title, String subtitle, boolean compact, Composer composer, int changed) {
        ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.current);
        AppScreens.row(Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 0f, compact ? 6f : 9f), -1178823167, (rowScope, rowArg, rowChanged) -> {
            Composer rowComposer = (Composer) rowArg;
            Modifier tile = Equality.background(theme.accentSoft, ShapeUtils.clip(SizeUtils.size(EmptyModifier.INSTANCE, 36f), RoundedShapes.of(10f)));
            AppScreens.box(tile, -1178823168, (boxScope, boxArg, boxChanged) -> {
                IconKit.icon(icon, theme.accent, 18f, new Modifier(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion,
                        androidx.compose.ui.Alignment.Companion.getCenter())), 0f, (Composer) boxArg, 0, 24);
                return kotlin.Unit.INSTANCE;
            }, rowComposer);
            Spacers.spacer(rowComposer, SizeUtils.width(EmptyModifier.INSTANCE, 12f));
            AppScreens.column(RowWeight.fill(EmptyModifier.INSTANCE), -1178823169, (columnScope, columnArg, columnChanged) -> {
                TextKit.text(title, null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.bodyEmphasis, (Composer) columnArg, 0, 0, 131066);
                TextKit.text(subtitle, null, theme.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, (Composer) columnArg, 0, 0, 131066);
                return kotlin.Unit.INSTANCE;
            }, rowComposer);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** The onboarding's picture above the headline; the art is missing, so a plain tile stands in (shorter when compact). */
    public static void onboardingPicture(boolean compact, Composer composer, int changed) {
        ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.current);
        BoxLayout.box(Equality.background(theme.accentSoft, ShapeUtils.clip(SizeUtils.height(SizeUtils.FILL_MAX_WIDTH, compact ? 120f : 180f), RoundedShapes.of(22f))), composer, 0);
    }

    /** The composable ChatMessageBubbleRestart restarts; its body is empty and nothing builds that lambda. */
    public static void ChatMessageBubble(BuildViewModel viewModel, String label, Continuation navigator, String route, byte mode, Supplier onPrimary, Supplier onSecondary, Composer composer, int changed, byte defaults) {
    }

    /** ui's Color(red, green, blue, alpha, colorSpace); compile-only: ChromaticAdaptationTransform. */
    public static long packColor(float red, float green, float blue, float alpha, Rgb space) {
        return 0L;
    }
}

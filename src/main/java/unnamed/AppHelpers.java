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
    public static ChatMessage2 parseChatMessage(JSONObject json) throws JSONException {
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
            steps.add(new Annotation(step.optString("kind"), step.optString("label"), step.optString("detail"), step.optInt("lines"),
                    step.optBoolean("done"), links));
        }
        ArrayList secrets = new ArrayList<>();
        JSONArray secretArray = json.optJSONArray("secrets");
        for (int i = 0; secretArray != null && i < secretArray.length(); i++) {
            JSONObject secret = secretArray.getJSONObject(i);
            secrets.add(new KeyInput(secret.getString("name"), secret.optString("label"), secret.optString("reason"), secret.optString("url")));
        }
        return new ChatMessage2(json.getLong("id"), MessageRole.valueOf(json.getString("role")), json.optString("text"),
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
}

package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads one chat.json entry, as WorkspaceStore.saveChat writes it. */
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
}

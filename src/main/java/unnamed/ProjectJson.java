package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a project's meta.json, as WorkspaceStore.saveProjectMeta writes it. */
public abstract class ProjectJson {
    // An absent live field stays null (saveProjectMeta leaves null fields out).
    public static BuildRecord parseBuildRecord(JSONObject json) throws JSONException {
        return new BuildRecord(json.getString("id"), json.getString("name"), json.optLong("created"), json.optLong("updated"),
                json.optString("prompt"), json.optDouble("spent", 0.0), json.optInt("versions"), json.optString("liveSlug", null),
                json.optString("liveUrl", null), json.optString("liveToken", null), json.optLong("livePublished"));
    }

    /** The tree also names a reader step of BidirectionalAdapter (a library copy) here; compile-only. */
    public static Object normalize(InputSource reader) {
        return null;
    }
}

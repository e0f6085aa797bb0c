package unnamed;

import kotlin.collections.MapsKt;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads one entry of the "models" pref, as ModelConfig.toJson writes it; also a name of kotlin's CollectionsKt (see CollectionUtils). */
public abstract class CollectionSizes extends CollectionUtils {
    public static ModelConfig parseModel(JSONObject json) throws JSONException {
        JSONObject headers = json.optJSONObject("headers");
        return new ModelConfig(json.getString("id"), json.getString("provider"), json.getString("name"), json.optString("baseUrl"),
                json.getString("model"), json.optDouble("inputPrice", 0.0), json.optDouble("outputPrice", 0.0),
                json.optBoolean("streaming"), json.optString("apiStyle"), headers != null ? MapJson.toMap(headers) : MapsKt.emptyMap(),
                json.optBoolean("reasoning", true));
    }
}

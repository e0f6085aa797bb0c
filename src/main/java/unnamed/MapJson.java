package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/** A map of strings as a JSON object and back (files.json, a version's files, a model's headers). */
public abstract class MapJson {
    public static JSONObject toJson(Map map) {
        return new JSONObject(map);
    }

    // Sorted by key, as the project files are.
    public static TreeMap toMap(JSONObject json) throws JSONException {
        TreeMap map = new TreeMap<>();
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            map.put(key, json.getString(key));
        }
        return map;
    }
}

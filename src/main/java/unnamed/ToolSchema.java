package unnamed;

import org.json.JSONObject;

/** A tool offered to the model: the JSON Schema of its parameters. */
public final class ToolSchema {
    public final JSONObject parameters;

    public ToolSchema(JSONObject parameters) {
        this.parameters = parameters;
    }
}

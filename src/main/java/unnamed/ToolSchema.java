package unnamed;

import org.json.JSONObject;

/** A tool offered to the model: its parameters as JSON Schema (the web_search tool's is WebSearchTool.schema). */
public final class ToolSchema {
    public final JSONObject parameters;

    public ToolSchema(JSONObject parameters) {
        this.parameters = parameters;
    }
}

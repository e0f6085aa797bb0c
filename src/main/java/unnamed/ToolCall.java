package unnamed;

import org.json.JSONObject;

/** A tool call the model asked for: its id, the tool's name and the arguments as JSON text. */
public final class ToolCall {
    public final String id;
    public final String name;
    public final String arguments;

    public ToolCall(String id, String name, String arguments) {
        this.id = id;
        this.name = name;
        this.arguments = arguments;
    }

    /** The arguments as a JSON object; empty when they are blank or not JSON. */
    public final JSONObject arguments() {
        try {
            return new JSONObject(arguments);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}

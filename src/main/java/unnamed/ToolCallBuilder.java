package unnamed;

/** A streamed tool call while its fragments arrive (three StringBuilders). */
public final class ToolCallBuilder {
    public final Object id;
    public final Object name;
    public final Object arguments;

    public ToolCallBuilder(StringBuilder id, StringBuilder name, StringBuilder arguments) {
        this.id = id;
        this.name = name;
        this.arguments = arguments;
    }
}

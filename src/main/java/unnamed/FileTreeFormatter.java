package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Kind 14: one line of the project's file tree sent to the model: the path and its line count. */
public final class FileTreeFormatter implements Function1<Object, Object> {
    public final Map files;
    public final byte kind;

    public FileTreeFormatter(Map files, byte kind) {
        this.files = files;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object path) {
        String content = (String) files.get(path);
        int lines = content == null || content.isEmpty() ? 0 : content.split("\n", -1).length;
        return path + " (" + lines + " lines)";
    }
}

package unnamed;

import java.util.List;

/**
 * One block of a streamed reply as StreamBlockParser reads it: its kind, the path of a file, edit
 * or delete, the raw text so far, and once finished its text or, for an edit, its hunks. cutOff
 * marks a block the stream ended inside.
 */
public final class EditRequest {
    public final BlockType type;
    public final String path;
    public final StringBuilder content = new StringBuilder();
    public String text;
    public List hunks;
    public boolean cutOff;

    public EditRequest(BlockType type, String path) {
        this.type = type;
        this.path = path;
    }
}

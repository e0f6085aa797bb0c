package unnamed;

import java.nio.ByteBuffer;

/** Stand-in name for androidx.emoji2.text.TypefaceEmojiRasterizer: entry index of a MetadataRepo's list. */
public final class TypefaceEmojiRasterizer {
    public final WorkspaceStore repo;
    public final int index;

    public TypefaceEmojiRasterizer(WorkspaceStore repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    // The index-th table of the list's vector (field 6).
    public final MetadataList metadataItem() {
        MetadataList list = (MetadataList) repo.source;
        ByteBuffer bytes = (ByteBuffer) list.buffer;
        int field = list.position + list.fieldOffset(6);
        int element = field + bytes.getInt(field) + 4 + index * 4;
        MetadataList item = new MetadataList();
        item.buffer = bytes;
        item.position = element + bytes.getInt(element);
        return item;
    }

    // The i-th code point of the entry's sequence (field 16).
    public final int codepointAt(int i) {
        MetadataList item = metadataItem();
        ByteBuffer bytes = (ByteBuffer) item.buffer;
        int field = item.position + item.fieldOffset(16);
        return bytes.getInt(field + bytes.getInt(field) + 4 + i * 4);
    }
}

package unnamed;

import android.util.SparseArray;

/** Stand-in name for androidx.emoji2.text.MetadataRepo.Node: the emoji trie, one level per code point. */
public final class MetadataNode {
    public final SparseArray children;
    public TypefaceEmojiRasterizer data;

    public MetadataNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    public final void put(TypefaceEmojiRasterizer metadata, int start, int end) {
        MetadataNode node = (MetadataNode) children.get(metadata.codepointAt(start));
        if (node == null) {
            node = new MetadataNode(1);
            children.put(metadata.codepointAt(start), node);
        }
        if (end > start) {
            node.put(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}

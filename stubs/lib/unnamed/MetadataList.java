package unnamed;

/** Stand-in name for androidx.emoji2.text.flatbuffer.Table (as MetadataList): a flatbuffer table at position in buffer. */
public class MetadataList {
    public Object buffer;
    public int position;

    // The offset of a field in the table's vtable, or 0 when the table has no such field.
    public final int fieldOffset(int vtableOffset) {
        java.nio.ByteBuffer bytes = (java.nio.ByteBuffer) buffer;
        int vtable = position - bytes.getInt(position);
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }
}

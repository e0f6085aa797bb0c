package unnamed;

/** Stand-in name for androidx.emoji2.text.flatbuffer.MetadataItem (a table, see MetadataList). */
public final class MetadataItem extends MetadataList {
}

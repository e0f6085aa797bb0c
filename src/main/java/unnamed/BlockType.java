package unnamed;

/** The kinds of block in a streamed reply, in the order StreamBlockParser.closingTag and EditTask switch on. */
public enum BlockType {
    PLAN, FILE, EDIT, DELETE, SUMMARY, CHAT
}

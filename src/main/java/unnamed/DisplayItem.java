package unnamed;

/** The legal document block under the name Title extends (see MarkdownBlock). */
public abstract class DisplayItem extends MarkdownBlock {
}

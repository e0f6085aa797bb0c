package unnamed;

/** A block of a legal document as ReadmeParser splits it: Title, Heading, Bullet, EffectiveDate or Paragraph. */
public abstract class MarkdownBlock {
}

/*
 * Markdown heading block that is compared, hashed and printed by its text alone; a null text makes
 * equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class Heading extends MarkdownBlock {
    public final String text;

    public Heading(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Heading)) return false;

        Heading heading = (Heading) o;
        return text.equals(heading.text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "Heading(text=" + text + ")";
    }
}

/*
 * Immutable record of one selected element: its selector, tag, text and html, with value equality
 * over all four fields.
 */
package unnamed;

public final class ElementSelection {
    public final String html;
    public final String selector;
    public final String tag;
    public final String text;

    public ElementSelection(String selector, String tag, String text, String html) {
        this.selector = selector;
        this.tag = tag;
        this.text = text;
        this.html = html;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementSelection)) {
            return false;
        }
        ElementSelection elementSelection = (ElementSelection) obj;
        // Every field is dereferenced, so equals and hashCode expect non-null strings.
        return this.selector.equals(elementSelection.selector) && this.tag.equals(elementSelection.tag) && this.text.equals(elementSelection.text) && this.html.equals(elementSelection.html);
    }

    public int hashCode() {
        // Selector, tag and text are chained through StringFormat.hashWith with multiplier 31, and
        // html's hash is then added, so equal records hash alike.
        return this.html.hashCode() + StringFormat.hashWith(StringFormat.hashWith(this.selector.hashCode() * 31, 31, this.tag), 31, this.text);
    }

    public String toString() {
        String selector = this.selector;
        String tag = this.tag;
        String text = this.text;
        String html = this.html;
        // The builder starts with the first fields and the rest are appended in order, giving
        // Selection(selector=…, tag=…, text=…, html=…).
        StringBuilder sb = StringFormat.builder("Selection(selector=", selector, ", tag=", tag, ", text=");
        sb.append(text);
        sb.append(", html=");
        sb.append(html);
        sb.append(")");
        return sb.toString();
    }
}

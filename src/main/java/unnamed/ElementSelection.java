package unnamed;

/**
 * Value holder for a picked element. All four fields take part in equals, hashCode and toString.
 */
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
        // Every field is dereferenced here and in hashCode, so none may be null.
        return this.selector.equals(elementSelection.selector) && this.tag.equals(elementSelection.tag) && this.text.equals(elementSelection.text) && this.html.equals(elementSelection.html);
    }

    public int hashCode() {
        // selector, tag and text are folded with factor 31, and html is added last.
        return this.html.hashCode() + StringFormat.hashWith(StringFormat.hashWith(this.selector.hashCode() * 31, 31, this.tag), 31, this.text);
    }

    public String toString() {
        String str = this.selector;
        String str2 = this.tag;
        String str3 = this.text;
        String str4 = this.html;
        // The printed label is Selection, not the class name.
        StringBuilder sb = StringFormat.builder("Selection(selector=", str, ", tag=", str2, ", text=");
        sb.append(str3);
        sb.append(", html=");
        sb.append(str4);
        sb.append(")");
        return sb.toString();
    }
}

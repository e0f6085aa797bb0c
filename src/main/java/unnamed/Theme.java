package unnamed;

/** The code viewer's token colours (packed Compose colours), one palette for dark and one for light. */
public final class Theme {
    public final long tag;
    public final long number;
    public final long string;
    public final long keyword;
    public final long attribute;
    public final long function;
    public final long comment;

    public Theme(long tag, long number, long string, long keyword, long attribute, long function, long comment) {
        this.tag = tag;
        this.number = number;
        this.string = string;
        this.keyword = keyword;
        this.attribute = attribute;
        this.function = function;
        this.comment = comment;
    }
}

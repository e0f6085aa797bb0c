package unnamed;

/** One <search>/<replace> pair of an edit block: find is replaced by replace. */
public final class Hunk {
    public final String find;
    public final String replace;

    public Hunk(String find, String replace) {
        this.find = find;
        this.replace = replace;
    }
}

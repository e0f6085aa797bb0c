package unnamed;

public final class Repaired extends RepairResult {
    public final String content;
    public final String file;
    public final int line;

    /**
     * The arguments come in the order line, file, content, which differs from the field order.
     */
    public Repaired(int i, String str, String str2) {
        this.file = str;
        this.content = str2;
        this.line = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Repaired) {
                Repaired repaired = (Repaired) obj;
                // file and content must be non-null, because equals and hashCode call methods on
                // them.
                if (this.file.equals(repaired.file) && this.content.equals(repaired.content) && this.line == repaired.line) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal instances hash alike.
        return Integer.hashCode(this.line) + Strings.combineHash(this.file.hashCode() * 31, 31, this.content);
    }

    @Override
    public final String toString() {
        StringBuilder startString = Strings.startString("Repaired(file=", this.file, ", content=", this.content, ", line=");
        startString.append(this.line);
        startString.append(")");
        return startString.toString();
    }
}

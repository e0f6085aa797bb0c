/*
 * A RepairResult that carries a file name, its repaired content and a line number, with value
 * equality over all three fields.
 */
package unnamed;

public final class Repaired extends RepairResult {
    public final String content;
    public final String file;
    public final int line;

    /**
     * The parameters come in the order line, file, content, while toString lists file, content,
     * line; callers must pass values in constructor order.
     */
    public Repaired(int line, String file, String content) {
        this.file = file;
        this.content = content;
        this.line = line;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Repaired) {
                Repaired repaired = (Repaired) other;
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
        // Adds the line's hash to Strings.combineHash applied to the file hash times 31 and the
        // content; a line of 5 adds 5.
        return Integer.hashCode(this.line) + Strings.combineHash(this.file.hashCode() * 31, 31, this.content);
    }

    @Override
    public final String toString() {
        // The builder begins with the file and content parts, and the line and the closing
        // parenthesis are appended after it, giving Repaired(file=..., content=..., line=...).
        StringBuilder builder = Strings.startString("Repaired(file=", this.file, ", content=", this.content, ", line=");
        builder.append(this.line);
        builder.append(")");
        return builder.toString();
    }
}

package unnamed;

import kotlin.text.Regex;

/** Stand-in name for kotlin.text.Regex. */
public class Ref {
    public final Regex regex;

    public Ref(String pattern) {
        this.regex = new Regex(pattern);
    }

    public final boolean matches(String input) {
        return this.regex.matches(input);
    }
}

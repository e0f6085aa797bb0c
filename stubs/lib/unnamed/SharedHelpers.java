package unnamed;

import java.util.regex.Matcher;

/** Stand-in name for kotlin's Matcher.findNext (see MatcherUtils.findMatch). */
public final class SharedHelpers {
    public static Match findMatch(Matcher matcher, int from, CharSequence input) {
        return MatcherUtils.findMatch(matcher, from, input);
    }

    /** okhttp3.TlsVersion.forJavaName; compile-only: ConnectionSpec. */
    public static TlsVersion tlsVersionOf(String javaName) {
        return null;
    }

    /** androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (see ChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }
}

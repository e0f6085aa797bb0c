package unnamed;

import kotlin.jvm.functions.Function1;

/** Maps over regex matches. Kind 12: a <search>/<replace> match of StreamBlockParser.searchReplacePattern to its Hunk. */
public final class HunkMapper implements Function1<Object, Object> {
    public final byte kind;

    public HunkMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object matchArg) {
        MatchGroupValues groups = ((Match) matchArg).groupValues();
        return new Hunk((String) groups.get(1), (String) groups.get(2));
    }
}

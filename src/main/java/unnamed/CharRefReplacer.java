package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Replacements for WebSearchTool.decodeEntities: kind 12 turns a decimal character reference
 * (group 1 of "&#(\d+);") into its character, kind 13 a hex one. A number that is no code point
 * leaves the reference as it was.
 */
public final class CharRefReplacer implements Function1<Object, Object> {
    public final byte kind;

    public CharRefReplacer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object matchArg) {
        MatchResult match = (MatchResult) matchArg;
        String digits = match.getGroupValues().get(1);
        try {
            int codePoint = Integer.parseInt(digits, this.kind == 12 ? 10 : 16);
            return new String(Character.toChars(codePoint));
        } catch (IllegalArgumentException e) {
            return match.getValue();
        }
    }
}

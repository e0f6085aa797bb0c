package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The code viewer's colouring: SyntaxHighlighter over a short TSX file, light and dark. */
public class SyntaxHighlighterTest {
    // The light palette's slots, as SyntaxHighlighter sets them.
    static final long TAG = -63209415947321344L, NUMBER = -28610194497863680L, STRING = -59004655849439232L, KEYWORD = -22446332312551424L,
            ATTRIBUTE = -41848443345305600L, FUNCTION = -42134814584733696L, COMMENT = -31934748293070848L;

    static final String TSX = "import { useState } from 'react';\n// counter\nexport default function App() {\n  const [n, setN] = useState(42);\n"
            + "  if (n > 9) return null;\n  return <button className=\"btn\" onClick={() => setN(n + 1)}>{n}</button>;\n}\n";

    /** The style on exactly the first occurrence of token at or after from, or null. */
    static Object styleOf(AnnotatedString text, String token, int from) {
        int start = TSX.indexOf(token, from);
        for (Object o : text.spans) {
            TaggedRange range = (TaggedRange) o;
            if (range.start == start && range.end == start + token.length()) {
                return ((Span) range.item).real;
            }
        }
        return null;
    }

    static Object color(long color, TextWeight weight, ClassSpan style) {
        return new Span(color, 0L, weight, style, null, null, null, 0L, null, null, null, 0L, null, null, 0xFFFE & ~(weight != null ? 4 : 0) & ~(style != null ? 8 : 0)).real;
    }

    @Test public void tsxTokensGetTheirColours() {
        AnnotatedString out = SyntaxHighlighter.highlight(TSX, ChatTheme.LIGHT);
        assertEquals(TSX, out.text);
        assertEquals(TSX, out.real().getText());
        assertEquals(color(KEYWORD, TextWeight.BOLD, null), styleOf(out, "import", 0));
        assertEquals(color(STRING, null, null), styleOf(out, "'react'", 0));
        assertEquals(color(COMMENT, null, new ClassSpan(1)), styleOf(out, "// counter", 0));
        assertEquals(color(KEYWORD, TextWeight.BOLD, null), styleOf(out, "function", 0));
        assertEquals(color(FUNCTION, null, null), styleOf(out, "App", 0));
        assertEquals(color(NUMBER, null, null), styleOf(out, "42", 0));
        // A keyword before "(" keeps the keyword style.
        assertEquals(color(KEYWORD, TextWeight.BOLD, null), styleOf(out, "if", 0));
        assertEquals(color(TAG, null, null), styleOf(out, "<button", 0));
        assertEquals(color(ATTRIBUTE, null, null), styleOf(out, "className", 0));
        assertEquals(color(TAG, null, null), styleOf(out, "</button", 0));
        // A plain identifier is left unstyled; the same name called is a function.
        assertNull(styleOf(out, "setN", 0));
        assertEquals(color(FUNCTION, null, null), styleOf(out, "setN", TSX.indexOf("onClick")));

        AnnotatedString dark = SyntaxHighlighter.highlight(TSX, ChatTheme.DARK);
        assertEquals(color(-7737886094917632L, TextWeight.BOLD, null), styleOf(dark, "import", 0));
        // Past 60000 characters the text comes back plain.
        assertNull(SyntaxHighlighter.highlight("const x = 1;\n".repeat(5000), ChatTheme.LIGHT).spans);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;

/** The chat markdown's helpers (LambdaContent kind 0): paragraphs and the inline bold and code spans. */
public final class MarkdownText {
    public static final InlineRule INLINE_RULE = new InlineRule(java.util.regex.Pattern.compile("\\*\\*(.+?)\\*\\*|`([^`]+)`"));

    private MarkdownText() {
    }

    /** Adds the paragraph collected so far (if any) as a block and empties it. */
    public static void flushParagraph(StringBuilder paragraph, ArrayList blocks) {
        if (paragraph.length() > 0) {
            blocks.add(new ParagraphBlock(paragraph.toString()));
            paragraph.setLength(0);
        }
    }

    /** The text with **bold** set in semi-bold and `code` on the code background, the markers dropped. */
    public static AnnotatedString inline(String text, ChatTheme theme) {
        AnnotatedBuilder builder = new AnnotatedBuilder();
        Matcher matcher = INLINE_RULE.pattern.matcher(text);
        int at = 0;
        while (matcher.find()) {
            builder.appendPlain(text.substring(at, matcher.start()));
            boolean bold = matcher.group(1) != null;
            int depth = builder.pushSpan(bold ? new Span(0L, 0L, TextWeight.SEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 0xFFFB)
                    : new Span(0L, 0L, null, null, null, null, null, 0L, null, null, null, theme.codeBackground, null, null, 0xF7FF));
            builder.appendPlain(bold ? matcher.group(1) : matcher.group(2));
            builder.popSpansTo(depth);
            at = matcher.end();
        }
        builder.appendPlain(text.substring(at));
        return builder.toStyledText();
    }
}

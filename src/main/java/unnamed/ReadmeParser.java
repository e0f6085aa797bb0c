/*
 * Turns a legal document stored in the app's assets into a list of display blocks, and holds a
 * fixed list of privacy summary entries. parseReadme reads the whole asset as UTF-8, fills in the
 * contact and developer placeholders, then walks the lines once, classifying each by prefix into
 * title, heading, bullet, effective-date or paragraph blocks. Plain lines accumulate in a shared
 * StringBuilder, which flushParagraph empties into a Paragraph block whenever another block or a
 * blank line arrives. Block order therefore matches the order of the text.
 */
package unnamed;

import kotlin.io.CloseableKt;
import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ReadmeParser {
    /**
     * Six pairs, each an icon name and its summary text.
     */
    public static final List sections = Equality.listOf(new Pair[]{new Pair("Smartphone", "No account. Your projects, chats and settings stay on your phone."), new Pair("Sparkles", "Prompts, images and code go to third-party AI providers. They may log them or use them to train their models."), new Pair("Globe", "Web search sends short queries to third-party search services. You can turn it off."), new Pair("Link", "Sites you publish are public to anyone with the link until you unpublish them."), new Pair("ShieldCheck", "No ads, no analytics, no tracking."), new Pair("UserCheck", "The built-in Plinth AI is for people 18 and older.")});

    public static ArrayList parseReadme(Context context, LegalDocument readme) {
        try {
            InputStream input = context.getAssets().open(readme.assetPath);
            Charset charset = TextCharsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(input, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String text;
            // On failure the reader is closed with the original error kept as primary; on success
            // it is closed just below.
            try {
                text = MatcherUtils.readText(bufferedReader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, e);
                }
            }
            bufferedReader.close();
            String filled = StringUtil.replace(StringUtil.replace(text, "{{CONTACT}}", "+1 555 010 0000"), "{{DEVELOPER}}", "Sam Sample");
            ArrayList blocks = new ArrayList();
            StringBuilder paragraph = new StringBuilder();
            Iterator lineIterator = StringUtils.lines(filled).iterator();
            int lineIndex = 0;
            while (lineIterator.hasNext()) {
                Object next = lineIterator.next();
                int nextIndex = lineIndex + 1;
                // Guards against the line counter overflowing past the int range.
                if (lineIndex >= 0) {
                    // Only trailing whitespace is removed before the prefix tests. An indented "
                    // - item" is therefore paragraph text, and a lone "- " becomes "-" and also
                    // joins the paragraph.
                    String line = StringUtils.trimEnd((String) next).toString();
                    if (StringUtil.startsWith(line, "# ", false)) {
                        flushParagraph(paragraph, blocks);
                        blocks.add(new Title(StringUtils.trim(StringUtils.removePrefix(line, "# ")).toString()));
                    } else if (StringUtil.startsWith(line, "## ", false)) {
                        flushParagraph(paragraph, blocks);
                        blocks.add(new Heading(StringUtils.trim(StringUtils.removePrefix(line, "## ")).toString()));
                    } else if (StringUtil.startsWith(line, "- ", false)) {
                        flushParagraph(paragraph, blocks);
                        blocks.add(new Bullet(StringUtils.trim(StringUtils.removePrefix(line, "- ")).toString()));
                    } else if (StringUtil.startsWith(line, "Effective:", false) && lineIndex < 4) {
                        flushParagraph(paragraph, blocks);
                        blocks.add(new EffectiveDate(StringUtils.trim(line).toString()));
                    } else if (StringUtils.isBlank(line)) {
                        flushParagraph(paragraph, blocks);
                    } else {
                        // Wrapped lines are joined with a single space.
                        if (paragraph.length() > 0) {
                            paragraph.append(' ');
                        }
                        paragraph.append(StringUtils.trim(line).toString());
                    }
                    lineIndex = nextIndex;
                } else {
                    Equality.throwIndexOverflow();
                    throw null;
                }
            }
            // Emits any paragraph still pending when the text ends.
            flushParagraph(paragraph, blocks);
            return blocks;
        } catch (Throwable thrown) {
            // Any failure, including the checked IOException from opening the asset, is rethrown
            // as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A blank or empty builder adds nothing, but the builder is always cleared so the next
     * paragraph starts empty.
     */
    public static final void flushParagraph(StringBuilder paragraph, ArrayList blocks) {
        if (!StringUtils.isBlank(paragraph)) {
            blocks.add(new Paragraph(StringUtils.trim(paragraph.toString()).toString()));
        }
        paragraph.setLength(0);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

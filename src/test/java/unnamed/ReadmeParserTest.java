/*
 * Loads each LegalDocument through ReadmeParser with the Robolectric application as context and
 * checks the list of block objects it returns: their order, the block kinds present and that no
 * raw placeholder is left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legal reader: ReadmeParser splits each legal asset into blocks, placeholders filled. */
@RunWith(RobolectricTestRunner.class)
public class ReadmeParserTest {

    @Test public void legalDocumentsParseIntoTitleDateHeadingsBulletsAndParagraphs() {
        for (LegalDocument document : new LegalDocument[]{LegalDocument.PRIVACY, LegalDocument.TERMS}) {
            ArrayList blocks = ReadmeParser.parseReadme(RuntimeEnvironment.getApplication(), document);
            assertTrue(blocks.get(0) instanceof Title);
            // In both documents the second block is the effective-date line.
            assertTrue(((EffectiveDate) blocks.get(1)).text.startsWith("Effective: "));
            List<String> kinds = new ArrayList<>();
            StringBuilder all = new StringBuilder();
            for (Object block : blocks) {
                kinds.add(block.getClass().getSimpleName());
                all.append(text(block)).append('\n');
            }
            assertTrue(kinds.contains("Heading") && kinds.contains("Bullet") && kinds.contains("Paragraph"));
            // Blocks are joined with one newline each, so a doubled newline means some block text
            // was empty or ended in a line break, and {{ would be an unfilled placeholder.
            assertFalse(all.toString(), all.toString().contains("{{") || all.toString().contains("\n\n"));
            assertTrue(all.toString().contains("Sam Sample"));
        }
        ArrayList terms = ReadmeParser.parseReadme(RuntimeEnvironment.getApplication(), LegalDocument.TERMS);
        // Title and Heading compare by value here, so equals and contains work on freshly built
        // blocks.
        assertEquals(new Title("Terms of Use"), terms.get(0));
        assertTrue(terms.contains(new Heading("Publishing")));
    }

    private static String text(Object block) {
        if (block instanceof Title) return ((Title) block).text;
        if (block instanceof Heading) return ((Heading) block).text;
        if (block instanceof Bullet) return ((Bullet) block).text;
        if (block instanceof EffectiveDate) return ((EffectiveDate) block).text;
        // Any block that is not one of the four named kinds is cast to Paragraph, so an unknown
        // kind throws ClassCastException.
        return ((Paragraph) block).text;
    }
}

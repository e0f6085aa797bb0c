/*
 * Tests the three slug helpers. slugify cleans free text. validateSlug returns null for a good
 * slug, or else the message of the first rule it breaks. generateSlug builds a suggestion with a
 * random suffix that validateSlug accepts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The publish link rules: BuildViewModel.publish slugifies, then validates; the sheet suggests generateSlug. */
public class SlugUtilsTest {

    @Test public void publishCleansAndValidatesTheSlug() {
        // Underscore and dot become hyphens, the case is lowered and the trailing "!" is dropped
        // rather than turned into a hyphen.
        assertEquals("my-site-name", SlugUtils.slugify("My_Site.Name!"));
        // The double space collapses to a single hyphen, so the result passes validation.
        assertNull(SlugUtils.validateSlug(SlugUtils.slugify("Todo  App 2")));
        // Edge spaces become edge hyphens, so slugify alone can give a slug that validation then
        // rejects.
        assertEquals("-edge-", SlugUtils.slugify(" edge "));
        assertEquals(40, SlugUtils.slugify("a".repeat(60)).length());
    }

    @Test public void rejectedSlugsGetTheFirstFailingRulesMessage() {
        assertEquals("At least 3 characters", SlugUtils.validateSlug("ab"));
        assertEquals("At most 40 characters", SlugUtils.validateSlug("a".repeat(41)));
        assertEquals("Only a\u2013z, 0\u20139 and hyphens", SlugUtils.validateSlug("My site"));
        assertEquals("Can't start or end with a hyphen", SlugUtils.validateSlug("-edge-"));
        // A doubled hyphen inside the slug gets the same message as a hyphen at either end.
        assertEquals("Can't start or end with a hyphen", SlugUtils.validateSlug("a--b"));
        assertEquals("That name is reserved", SlugUtils.validateSlug("admin"));
    }

    @Test public void suggestedSlugsJoinWordsUpTo20AndAddFourRandomCharacters() {
        // "cafe-lounge-bar" is 15 characters, and adding "-extra" would make 21, past 20, so that
        // word is left out. The é folds to e and "&" is dropped.
        String slug = SlugUtils.generateSlug("Caf\u00e9 Lounge & Bar Extra");
        assertTrue(slug, slug.matches("cafe-lounge-bar-[a-km-np-z2-9]{4}"));
        assertNull(SlugUtils.validateSlug(slug));
        assertTrue(SlugUtils.generateSlug("!!").matches("site-[a-km-np-z2-9]{4}"));
        // A first word longer than 20 is still kept, cut to its first 24 characters, and "app" is
        // not joined.
        assertTrue(SlugUtils.generateSlug("Supercalifragilisticexpialidocious app").matches("supercalifragilisticexpi-[a-km-np-z2-9]{4}"));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** SitePublisher with nothing listening at publish.example. */
public class SitePublisherOfflineTest {

    @Test public void refusesABigPageBeforeAnyRequestThenSaysOffline() {
        // Nothing listens, so a size refusal proves the page was never sent.
        PublishException big = SitePublisherTest.failure("x".repeat(3 * 1024 * 1024), "big-page", "phone-3", null);
        assertEquals(PublishErrorCode.TOO_BIG, big.code);
        assertTrue(big.getMessage(), big.getMessage().startsWith("This site is 3.0 MB. The limit is 2 MB."));

        PublishException offline = SitePublisherTest.failure("<p>x</p>", "small-page", "phone-3", null);
        assertEquals(PublishErrorCode.OFFLINE, offline.code);
        assertEquals("You're offline. Connect to the internet and tap Publish again.", offline.getMessage());
    }
}

/*
 * Drives SitePublisher against an HTTPS server on port 443 that answers for publish.example, then
 * fetches the published page through the publisher's own HTTP client to see what the site serves.
 * One test walks a page through create, update, refused writes and delete; the other hits the
 * daily publish limit. The failure helper turns an expected refusal into its PublishException and
 * is shared with the offline test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpsServer;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import servers.PublishServer;
import servers.Servers;

/**
 * Publishing through SitePublisher to https://publish.example, which the run's hosts file and trust store
 * (surefire's argLine) send to the publish stand-in.
 */
public class SitePublisherTest {
    static HttpsServer server;

    @BeforeClass public static void start() throws Exception {
        // The server is keyed by host name, and port 443 is needed because the publisher's URLs
        // carry no port.
        server = Servers.https(443, Map.of("publish.example", new PublishServer("https://publish.example")));
    }

    @AfterClass public static void stop() {
        server.stop(0);
    }

    static String page(String url) throws Exception {
        // Uses the client held by SitePublisher.CLIENT, so the fetch goes through the same HTTP
        // setup as publishing; the result is the status code and body joined by a space.
        try (Response response = ((HttpClient) SitePublisher.CLIENT.getValue()).client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    /**
     * A PublishException is returned, while any other exception, or a successful publish, fails
     * the calling test with an AssertionError.
     */
    static PublishException failure(String html, String slug, String deviceId, String token) {
        try {
            new SitePublisher().publish(html, slug, deviceId, token);
        } catch (PublishException e) {
            return e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("published");
    }

    @Test public void publishesUpdatesAndDeletesAPage() throws Exception {
        SitePublisher publisher = new SitePublisher();
        PublishResult first = publisher.publish("<h1>Groceries</h1>", "groceries", "phone-1", null);
        assertTrue(first.created);
        assertEquals("https://publish.example/s/groceries/", first.url);
        assertEquals("200 <h1>Groceries</h1>", page(first.url));

        // The update passes the token from the first publish and gets the same token back, with
        // created false.
        PublishResult update = publisher.publish("<h1>Groceries 2</h1>", "groceries", "phone-1", first.updateToken);
        assertFalse(update.created);
        assertEquals(first.updateToken, update.updateToken);
        assertEquals("200 <h1>Groceries 2</h1>", page(first.url));

        // the name belongs to phone-1: taken without its token, forbidden with a token from elsewhere
        assertEquals(PublishErrorCode.SLUG_TAKEN, failure("<p>x</p>", "groceries", "phone-2", null).code);
        assertEquals(PublishErrorCode.FORBIDDEN, failure("<p>x</p>", "groceries", "phone-2", first.updateToken).code);
        // admin is refused as a slug even for the device that owns groceries.
        assertEquals(PublishErrorCode.BAD_SLUG, failure("<p>x</p>", "admin", "phone-1", null).code);

        publisher.deleteSite("groceries", first.updateToken);
        assertTrue(page(first.url).startsWith("404"));
        // already gone counts as done
        publisher.deleteSite("groceries", first.updateToken);
    }

    @Test public void refusesThe31stPublishOfADay() throws Exception {
        String token = null;
        for (int i = 0; i < 30; i++) {
            // Each publish passes on the token returned by the one before, so after the first
            // creates the slug, the rest are updates of it by the same device.
            token = new SitePublisher().publish("<p>" + i + "</p>", "daily", "phone-4", token).updateToken;
        }
        PublishException limit = failure("<p>31</p>", "daily", "phone-4", token);
        assertEquals(PublishErrorCode.RATE_LIMITED, limit.code);
        assertEquals("You've published a lot today. The limit is 30 a day; try again tomorrow.", limit.getMessage());
    }
}

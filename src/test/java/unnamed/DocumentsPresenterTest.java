/*
 * Checks that DocumentsPresenter keeps applied responses through Realm. Two responses applied to
 * one presenter cause two renders. A second presenter made afterwards reads back only the later
 * response.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.velbefen.buses.swagger.model.Document;
import ru.velbefen.buses.swagger.model.DocumentsResponse;

/**
 * Settings documents: a fresh document/all response is stored, so a later screen (a cached or
 * offline response) shows the same support contacts and documents; a newer response replaces it.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsPresenterTest {

    private static DocumentsResponse response(String email, String title) {
        // Parsed with Gson so the model's own field mapping applies; only the email and the title
        // vary, while the phone and the link are fixed.
        return new Gson().fromJson("{\"support\":{\"email\":\"" + email + "\",\"phone\":\"88001234567\"},"
                + "\"documents\":[{\"title\":\"" + title + "\",\"type\":\"link\",\"link\":\"https://example.org/offer\"}]}",
                DocumentsResponse.class);
    }

    @Test
    public void freshDocumentsAreKeptForTheNextScreenAndReplacedByNewerOnes() {
        // Realm must be initialised with a context before a presenter can store or read;
        // Robolectric supplies the application.
        Realm.init(RuntimeEnvironment.getApplication());
        AtomicInteger rendered = new AtomicInteger();
        DocumentsPresenter first = new DocumentsPresenter(new LifecycleHandler()).attach(rendered::incrementAndGet);
        // With nothing applied yet, the first presenter has no response.
        assertNull(first.getDocumentsResponse());

        first.applyDocuments(response("help@example.org", "Offer"));
        first.applyDocuments(response("support@example.org", "Privacy policy"));
        // Each applyDocuments call renders once, so two calls give 2.
        assertEquals(2, rendered.get());

        // A new presenter with a no-op view reads what the first one stored.
        DocumentsResponse cached = new DocumentsPresenter(new LifecycleHandler()).attach(() -> { }).getDocumentsResponse();
        assertEquals("support@example.org", cached.getSupport().getEmail());
        assertEquals("88001234567", cached.getSupport().getPhone());
        // A single document means the second response replaced the first instead of being merged
        // with it.
        assertEquals(1, cached.getDocuments().size());
        Document document = cached.getDocuments().get(0);
        assertEquals("Privacy policy", document.getTitle());
        assertEquals(Document.TypeEnum.LINK, document.getType());
        assertEquals("https://example.org/offer", document.getLink());
    }
}

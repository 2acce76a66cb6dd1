/*
 * The tests drive the app through the `device` helper and `assertShows` from JobTest, reaching the
 * documents screen from the More tab after logging in. One test leaves and re-enters the screen
 * twice and checks that the list is still there. The other taps a document, then follows the
 * request queued with the download manager and fetches the file itself.
 */
package app.selratra.ru.selratra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.util.Pair;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

/** J22 documents: the list, and a document handed to the phone's download manager. */
public class DocumentsJobsTest extends JobTest {
    @Test
    public void theDocumentsStayListedAfterSwitchingTabsTwice() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Документы");
        // The list is checked after each of two returns, so a list that shows only on the first
        // return still fails.
        for (int round = 0; round < 2; round++) {
            device.tap("Заявки");
            device.tap("Ещё");
            assertShows("Отчет управляющей организации за 2023 год");
        }
    }

    @Test
    public void documentTappedInTheListIsDownloadedFromTheBackendWithTheSession() throws Exception {
        loggedIn();
        device.tap("Ещё");
        device.tap("Документы");
        assertShows("Отчет управляющей организации за 2023 год");
        device.tap("Договор управления");
        assertShows("Файл загружается");

        DownloadManager manager = (DownloadManager) device.activity().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // Exactly one request must be queued, so a tap that queues the file twice fails here.
        assertEquals(1, downloads.getRequestCount());
        long id;
        // The query has no filter, so its first row is the single queued download and gives its
        // id. Try-with-resources closes the cursor.
        try (Cursor enqueued = manager.query(new DownloadManager.Query())) {
            assertTrue(enqueued.moveToFirst());
            id = enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        assertTrue(request.getTitle().toString().startsWith("Договор управления"));
        // The phone's download service fetches what the app asked for, with the headers it set.
        HttpURLConnection file = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        for (Pair<String, String> header : request.getRequestHeaders()) {
            file.setRequestProperty(header.first, header.second);
        }
        assertEquals(200, file.getResponseCode());
        try (InputStream body = file.getInputStream()) {
            // ISO-8859-1 maps each byte to one char, so the body's first four bytes must read as
            // the PDF signature.
            assertTrue(new String(body.readAllBytes(), "ISO-8859-1").startsWith("%PDF"));
        }
    }
}

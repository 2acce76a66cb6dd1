/*
 * Builds the pay page address by appending each of the link's form data pairs to its URL as a
 * query parameter. It then fetches that address through the SyncState's API, passing its last
 * request and response times, and returns the body as text. blockingGet makes call wait for the
 * response, so it must run off the main thread.
 */
package H5;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.Callable;

import app.selratra.ru.selratra.domain.models.paid_receipts.details.Dictionary;
import app.selratra.ru.selratra.domain.models.paid_receipts.details.Link;

import okhttp3.ResponseBody;

import repository.SyncState;

/**
 * Kind 10 (PaymentClickListener, a paid receipt's pay button): asks for the pay page of the
 * receipt's link through the API client, with the link's form data in the query, and answers the
 * page's text.
 */
public final class CallbackFunction implements Callable<String> {
    public final int kind;
    public final SyncState syncState;
    public final Link link;

    public CallbackFunction(int kind, SyncState syncState, Link link) {
        this.kind = kind;
        this.syncState = syncState;
        this.link = link;
    }

    @Override
    public String call() throws Exception {
        Uri.Builder url = Uri.parse(this.link.getUrl()).buildUpon();
        List<Dictionary> formData = this.link.getFormData();
        if (formData != null) {
            for (Dictionary entry : formData) {
                // Uri.Builder encodes each key and value; a repeated key is appended a second
                // time, not replaced.
                url.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        ResponseBody body = this.syncState.api.getFileByUrl(this.syncState.lastRequestTime, this.syncState.lastResponseTime, url.build().toString()).blockingGet();
        return body.string();
    }
}

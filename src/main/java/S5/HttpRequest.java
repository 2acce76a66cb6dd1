/*
 * Sends one blocking GET with OkHttp for the pay request and parses the body into a PaymentLink
 * with the repository's Gson. A new OkHttpClient is built on every call, so no connection pool or
 * interceptors are shared with other requests. call waits for the network, so it must run off the
 * main thread.
 */
package S5;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.selratra.ru.selratra.domain.models.payments.PaymentLink;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import repository.GsonRepository;

/**
 * The pay request of the payment form (PaymentClickListener kind 1): a GET of the server-given
 * address, which already holds the form data in its query, with the form's headers. The answer is
 * the payment link, read with the repository's Gson.
 */
public final class HttpRequest implements Callable<PaymentLink> {
    public final String url;
    public final Headers headers;
    public final GsonRepository repository;
    public final int kind;

    public HttpRequest(String url, Headers headers, GsonRepository repository, int kind) {
        this.url = url;
        this.headers = headers;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public PaymentLink call() throws IOException {
        Request request = new Request.Builder().url(this.url).headers(this.headers).get().build();
        // try-with-resources closes the response even when the status check throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // The body is read before the status check so that an error message carries the
            // server's text. A missing body reads as an empty string.
            String text = body != null ? body.string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + ": " + text);
            }
            return this.repository.gson.fromJson(text, PaymentLink.class);
        }
    }
}

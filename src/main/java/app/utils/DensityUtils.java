package app.utils;

import app.http2.HttpResponseBase;

import io.ktor.client.request.HttpRequest;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpResponseKt;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

/**
 * R8's static host for the HTTP client copy's response helpers (app.http2): each hands on to the served
 * Ktor client.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** The request of the response's call (Ktor's HttpResponse.request). */
    public static HttpRequest requestOf(HttpResponseBase response) {
        return response.getRequest().getRequest();
    }

    /**
     * The response body as text in the given charset (Ktor's HttpResponse.bodyAsText); a suspend call, so it
     * may give COROUTINE_SUSPENDED and resume through the continuation (app.http2.DecodeContinuation).
     */
    public static Object decode(Object response, Object charset, Continuation continuation) {
        return HttpResponseKt.bodyAsText((HttpResponse) response, (Charset) charset, continuation);
    }
}

/*
 * Describes an HTTP response: subclasses supply the originating call, the body as a channel,
 * request and response times, protocol version and status, and also act as a coroutine scope.
 * toString combines these into a short label.
 */
package app.http2;

import io.ktor.utils.io.ByteReadChannel;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.HttpMessage;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import kotlinx.coroutines.CoroutineScope;
import app.utils.DensityUtils;

public abstract class HttpResponseBase implements HttpMessage, CoroutineScope {
    public abstract HttpClientCall getRequest();

    public abstract ByteReadChannel getContent();

    public abstract GMTDate getRequestTime();

    public abstract GMTDate getResponseTime();

    public abstract HttpProtocolVersion getVersion();

    public abstract HttpStatusCode getStatus();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpResponse[");
        // The URL is taken from the request that DensityUtils.requestOf resolves for this
        // response, giving text such as HttpResponse[<url>, HTTP/1.1].
        sb.append(DensityUtils.requestOf(this).getUrl());
        sb.append(", ");
        sb.append(getVersion());
        sb.append(']');
        return sb.toString();
    }
}

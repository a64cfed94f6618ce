package app.http2;

import io.ktor.utils.io.ByteReadChannel;

import app.client.ResponseBodyReader;
import app.message.RequestHeaders;
import app.message.ResponseStatus;
import app.message.ResponseVersion;
import app.scope.CoroutineScope;
import app.time.Timestamp;
import app.utils.DensityUtils;

/**
 * All accessors are abstract; only the string form is fixed here.
 */
public abstract class HttpResponseBase implements RequestHeaders, CoroutineScope {
    public abstract ResponseBodyReader getRequest();

    public abstract ByteReadChannel getContent();

    public abstract Timestamp getRequestTime();

    public abstract Timestamp getResponseTime();

    public abstract ResponseVersion getVersion();

    public abstract ResponseStatus getStatus();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpResponse[");
        sb.append(DensityUtils.requestOf(this).getUrl());
        sb.append(", ");
        sb.append(getVersion());
        sb.append(']');
        return sb.toString();
    }
}

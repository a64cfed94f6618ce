package app.http;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;


/**
 * Describes a request in flight: a Ktor message with headers, plus its method, URL and attribute
 * bag. As a CoroutineScope, it also exposes the coroutine context the request runs in.
 */
public interface HttpRequestContext extends HttpMessage, CoroutineScope
{
    Attributes getAttributes();

    @Override
    CoroutineContext getCoroutineContext();

    HttpMethod getMethod();

    Url getUrl();
}

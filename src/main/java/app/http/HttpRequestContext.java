package app.http;

import br.Attributes;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import zq.BodyTypeInfo;
import zq.RequestHeaders;
import zq.RequestUrl;

/**
 * A request's headers and coroutine scope, plus its attributes, method and URL.
 */
public interface HttpRequestContext extends RequestHeaders, CoroutineScope
{
    Attributes getAttributes();

    @Override
    CoroutineContext getCoroutineContext();

    BodyTypeInfo getMethod();

    RequestUrl getUrl();
}

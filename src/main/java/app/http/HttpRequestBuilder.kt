/*
 * Mutable request builder holding URL parts, method, headers, body, execution job and attributes.
 * takeFrom overwrites this builder's state with another builder's, so the same request can be
 * built again and then changed. The body type is kept as an attribute, so it travels with the
 * other attributes.
 */
package app.http

import br.h_2
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HeadersBuilder
import io.ktor.util.AttributeKey
import zq.a0_2
import zq.s_2
import zq.t_2
import kotlinx.coroutines.Job

class HttpRequestBuilder : s_2 {

    @PublishedApi
    internal val urlBuilder = a0_2()

    var method: t_2 = t_2.b

    override val headersBuilder = HeadersBuilder()

    /**
     * Starts as EmptyContent, so a builder whose body is never set still has a non-null body.
     */
    @PublishedApi
    internal var body: Any = EmptyContent

    var executionContext: Job = d00.e_2.i()

    override val attributes: h_2 = d00.e_2.b()

    /**
     * A null value removes the body type key instead of storing null, so a source with no body
     * type clears any type this builder had.
     */
    fun setBodyTypeInfo(value: fr.a_2?) {
        if (value != null) {
            attributes.d(HttpAttributes.bodyTypeKey, value)
        } else {
            attributes.b().remove(HttpAttributes.bodyTypeKey)
        }
    }

    fun takeFrom(builder: HttpRequestBuilder) {
        executionContext = builder.executionContext
        method = builder.method
        body = builder.body

        setBodyTypeInfo(builder.attributes.c(HttpAttributes.bodyTypeKey) as fr.a_2?)

        // Copies the URL parts; the parameters are copied into a fresh builder
        with(urlBuilder) {
            a = builder.urlBuilder.a
            b = builder.urlBuilder.b
            c = builder.urlBuilder.c
            h = builder.urlBuilder.h
            e = builder.urlBuilder.e
            f = builder.urlBuilder.f
            val parameters = la.e_2.m()
            d00.e_2.m(parameters, builder.urlBuilder.i)
            i = parameters
            j = zq.g0_2(parameters)
            g = builder.urlBuilder.g
            d = builder.urlBuilder.d
            h = h
        }

        d00.e_2.m(headersBuilder, builder.headersBuilder)

        // The keys are copied into a list first, so the loop works on a snapshot of the source's
        // keys rather than its live key set.
        for (key in builder.attributes.b().keys.toList()) {
            @Suppress("UNCHECKED_CAST")
            attributes.d(key as AttributeKey<Any>, builder.attributes.a(key))
        }
    }


}

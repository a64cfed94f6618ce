// Stand-in for OkHttp's Request under its shrunk name `ky.l0_2` (OkHttp is served; the shrunk names
// are not): a small class that hands on to the real okhttp3.Request. Members as the callers name them:
// `a` the URL (`i` its text), `c()` a new builder whose `e(name, value)` sets a header and `b()` builds.
package ky

import okhttp3.HttpUrl
import okhttp3.Request

class l0_2(@JvmField val request: Request) {
    @JvmField val a: RequestUrl = RequestUrl(request.url)

    fun c(): Builder = Builder(request.newBuilder())

    class Builder(@JvmField val builder: Request.Builder) {
        fun e(name: String, value: String): Builder {
            builder.header(name, value)
            return this
        }

        fun b(): l0_2 = l0_2(builder.build())
    }
}

/** Stand-in for OkHttp's HttpUrl as the shrunk callers read it: `i` is the URL's text. */
class RequestUrl(@JvmField val url: HttpUrl) {
    @JvmField val i: String = url.toString()

    /** HttpUrl.toUrl(): the URL as a java.net.URL. */
    fun l(): java.net.URL = url.toUrl()

    override fun toString(): String = i
}

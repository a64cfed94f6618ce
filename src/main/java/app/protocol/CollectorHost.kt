package app.protocol

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Where the collector hosts are. The code names the real `*.evreren.net` hosts; one setting,
 * [url] (system property `evreren.collector.url` by default), sends their requests to another
 * server instead, keeping path and query. Unset, the hosts stay as written.
 */
object CollectorHost {
    @JvmStatic
    @Volatile
    var url: String? = System.getProperty("evreren.collector.url")

    /** Puts the app id in place of `%@`, e.g. "collector-%@." gives "collector-PXabc.". */
    @JvmStatic
    fun format(pattern: String, appId: String): String = pattern.replace("%@", appId)

    /** Rewrites requests for `evreren.net` hosts to [url] when it is set. */
    @JvmField
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        val target = url
        val host = request.url.host
        if (target == null || !(host == "evreren.net" || host.endsWith(".evreren.net"))) {
            chain.proceed(request)
        } else {
            val base = target.toHttpUrl()
            val rewritten = request.url.newBuilder()
                .scheme(base.scheme)
                .host(base.host)
                .port(base.port)
                .build()
            chain.proceed(request.newBuilder().url(rewritten).build())
        }
    }
}

package app.http.cache

import app.evreren.block.EndpointInfo

/** The requests a session saw blocked, and whether its block page is open. */
class EndpointContainer {
    private val endpoints = ArrayList<EndpointInfo>()

    /** True while the block page of a blocked request is shown. */
    @Volatile
    var blocked: Boolean = false

    @Synchronized
    fun add(info: EndpointInfo) {
        endpoints.removeAll { it.category == info.category && it.url == info.url }
        endpoints.add(info)
    }

    @Synchronized
    fun clear() {
        endpoints.clear()
    }

    /** The blocked request of [category] for [url], or null when that request was not blocked. */
    @Synchronized
    fun cookieFor(category: Int, url: String): EndpointInfo? =
        endpoints.lastOrNull { it.category == category && it.url == url }
}

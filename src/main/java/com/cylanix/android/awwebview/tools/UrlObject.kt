/*
 * Splits a URL string into scheme, host, path and decoded query parameters once, at construction,
 * and rebuilds a string from these parts in toString. Without "://" parsing stops at once, so
 * every field stays null and the map stays empty. Callers can still change pathComponent and the
 * map afterwards.
 */
package com.cylanix.android.awwebview.tools

import java.net.URLDecoder

class UrlObject private constructor(urlString: String) {

    var scheme: String? = null
        private set

    var hostComponent: String? = null
        private set
    var pathComponent: String? = null

    val queryParameters: MutableMap<String, String?> = mutableMapOf()

    private fun parseUrlString(urlString: String) {
        val schemeSplit = urlString.split("://", limit = 2)
        if (schemeSplit.size < 2) {
            return
        }

        this.scheme = schemeSplit[0]
        // Splitting on every "?" keeps only the text between the first and second "?" as the
        // query, e.g. "h/p?a=1?b=2" gives the query "a=1".
        val hostAndQuery = schemeSplit[1].split("?")

        val domainComponents = hostAndQuery[0].split("/", limit = 2)
        hostComponent = domainComponents[0]
        if (domainComponents.size > 1) {
            pathComponent = domainComponents[1]
        }

        if (hostAndQuery.size > 1) {
            val queryParametersString: String = hostAndQuery[1]
            queryParametersString.split("&").map { s ->
                val queryComponents = s.split("=", limit = 2)
                when (queryComponents.size) {
                    // A parameter with no "=" maps to null, so "x" gives x to null, while "x="
                    // gives x to an empty string.
                    1 -> queryComponents[0] to null
                    2 -> queryComponents[0] to queryComponents[1]
                    else -> null
                }
            }
                .mapNotNull {
                    it
                }
                .forEach {
                    it.let { (key, value) ->
                        queryParameters[key] = value?.let { encoded ->
                            URLDecoder.decode(
                                encoded, "utf-8"
                            )
                        }
                    }
                }
        }

    }

    companion object {
        fun parse(urlString: String): UrlObject {
            return UrlObject(urlString)
        }
    }

    override fun toString(): String {
        var descriptionString = scheme + "://" + hostComponent
        pathComponent?.let {
            descriptionString += "/$pathComponent"
        }
        queryParameters.entries.forEach {
            // Only the entry whose key matches the map's first key gets "?". A null value prints
            // as "null".
            descriptionString += if (queryParameters.keys.first() == it.key) {
                "?${it.key}=${it.value}"
            } else {
                "&${it.key}=${it.value}"
            }
        }
        return descriptionString
    }

    init {
        parseUrlString(urlString)
    }
}

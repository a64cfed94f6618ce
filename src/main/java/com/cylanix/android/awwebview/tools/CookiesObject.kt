/*
 * Parses a cookie string such as "a=1; b=2" into a name-to-value map once, at construction, and
 * answers lookups by name through get.
 */
package com.cylanix.android.awwebview.tools

class CookiesObject private constructor(cookiesString: String) {

    private val cookiesMap: MutableMap<String, String> = mutableMapOf()

    private fun parseCookieString(cookiesString: String) {
        cookiesString.split(";").map {
            // An entry with no "=" is dropped, and so is one whose value contains "=" because it
            // splits into more than two parts, e.g. "t=a=b".
            val cookie = it.split("=")
            if (cookie.size == 2) {
                val name = cookie[0].trim()
                val value = cookie[1].trim()
                if (!name.isBlank()) {
                    cookiesMap[name] = value
                }
            }
        }
    }

    operator fun get(key: String): String? {
        return cookiesMap[key]
    }

    companion object {
        fun parse(cookiesString: String): CookiesObject {
            return CookiesObject(cookiesString)
        }
    }

    init {
        parseCookieString(cookiesString)
    }

}

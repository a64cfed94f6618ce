package app.plugins

import org.json.JSONException
import org.json.JSONObject

/** The topic the account pages post their internal navigation to (login, join, logout). */
const val INTERNAL_NAVIGATION_TOPIC = "internal-navigation"

/**
 * True for the account page's message that it switches between its account pages: a POST to
 * [INTERNAL_NAVIGATION_TOPIC].
 */
fun isAccountTypeToggle(topic: String, method: String): Boolean =
    topic == INTERNAL_NAVIGATION_TOPIC && method.equals("POST", ignoreCase = true)

/**
 * The account page the message switches to ("login", "join" or "logout"): the "accountType" of
 * its JSON data; null without data, without that key or for data that is not JSON.
 */
fun accountTypeOf(data: String?): String? {
    if (data.isNullOrBlank()) return null
    return try {
        JSONObject(data).optString("accountType").takeIf { it.isNotEmpty() }
    } catch (e: JSONException) {
        null
    }
}

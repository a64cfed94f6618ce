/*
 * Turns a JSON response body into a LoginResult. Required strings are read with getString and
 * throw when absent, optional strings become null, flags default to false, and the entries totals
 * are read as BigDecimal.
 */
package app.label

import app.auth.LoginResult
import org.json.JSONObject

/**
 * Reads the body of `GET users/current`; null for no body. Missing required fields throw
 * JSONException.
 */
fun parseLoginResult(body: String?): LoginResult? {
    // A blank body also returns null, since JSONObject would throw on it.
    if (body.isNullOrBlank()) return null
    val json = JSONObject(body)
    return LoginResult(
        userId = json.getString("userId"),
        firstName = json.optStringOrNull("firstName"),
        lastName = json.optStringOrNull("lastName"),
        fullAvatarUrl = json.optStringOrNull("fullAvatarUrl"),
        username = json.getString("username"),
        hasDeposited = json.optBoolean("hasDeposited", false),
        email = json.getString("email"),
        mfa = json.optJSONObject("mfa")?.let {
            // A missing mfa object gives a null Mfa; inside it, missing flags read as false.
            LoginResult.Mfa(it.optBoolean("enabled", false), it.optBoolean("mandatory", false))
        },
        dateCreated = json.getString("dateCreated"),
        onboarding = LoginResult.Onboarding(json.getJSONObject("onboarding").optBoolean("active", false)),
        experience = json.optStringOrNull("experience"),
        expertLevel = json.optStringOrNull("expertLevel"),
        expertReasons = json.optJSONArray("expertReasons")?.let { array ->
            (0 until array.length()).map { index ->
                val reason = array.getJSONObject(index)
                // Each reason must be an object with a key or parsing throws; active defaults to
                // false.
                LoginResult.ExpertReason(reason.getString("key"), reason.optBoolean("active", false))
            }
        },
        entries = json.optJSONObject("entries")?.let {
            // When entries is present, both upcoming and live must be objects, else getJSONObject
            // throws.
            LoginResult.Entries(entryTotals(it.getJSONObject("upcoming")), entryTotals(it.getJSONObject("live")))
        },
        country = json.getString("country")
    )
}

/**
 * For example, {"count":2} gives count 2 with amount and winnings 0; a non-numeric amount makes
 * toBigDecimal throw NumberFormatException.
 */
private fun entryTotals(json: JSONObject) = LoginResult.EntryTotals(
    json.optInt("count", 0),
    json.optString("amount", "0").toBigDecimal(),
    json.optString("winnings", "0").toBigDecimal()
)

/**
 * isNull is true for a missing key and for JSON null, so both come back as null.
 */
private fun JSONObject.optStringOrNull(key: String): String? =
    if (isNull(key)) null else getString(key)

package app.session5

import org.json.JSONObject

// Picks the first entry of the "sessions" array.
internal object FirstSessionExtractor : Function1<JSONObject, JSONObject> {
    /**
     * Throws JSONException if "sessions" is missing or empty.
     */
    override operator fun invoke(it: JSONObject) =
        it.getJSONArray("sessions").getJSONObject(0)
}

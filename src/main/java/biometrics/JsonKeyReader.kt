/*
 * Function objects that each read one fixed key from a JSONObject, chosen by an integer code; the
 * companion holds one reader per key the handler reads.
 */
package biometrics

import org.json.JSONObject

class JsonKeyReader(
    private val callbackInfo: Int
) : (JSONObject) -> Any? {

    private fun extract(json: JSONObject): String = when (callbackInfo) {
        0 -> json.getString("namespace")
        1 -> json.getString("title")
        2 -> json.getString("message")
        3 -> json.getString("okButtonText")
        4 -> json.getString("cancelButtonText")
        6 -> json.getString("data")
        else -> json.getString("data")  // ALERT_DATA, PAYLOAD
    }

    override fun invoke(jsonObject: JSONObject): Any? = when (callbackInfo) {
        // Code 5 returns the nested alertData object; every other code returns a string, with
        // codes 6 and 7 both reading data. A missing key makes org.json throw JSONException.
        5 -> jsonObject.getJSONObject("alertData")
        else -> extract(jsonObject)
    }

    companion object {
        val NAMESPACE = JsonKeyReader(0)
        val TITLE = JsonKeyReader(1)
        val MESSAGE = JsonKeyReader(2)
        val OK_BUTTON_TEXT = JsonKeyReader(3)
        val CANCEL_BUTTON_TEXT = JsonKeyReader(4)
        val ALERT_DATA = JsonKeyReader(5)
        val DATA = JsonKeyReader(6)
        val PAYLOAD = JsonKeyReader(7)
    }
}

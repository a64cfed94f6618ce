package app.protocol

import org.json.JSONObject

/** The config service's answer: whether the SDK is enabled for this app. */
class EventHandler(json: JSONObject) {
    val enabled: Boolean = json.optBoolean("enabled", false)
}

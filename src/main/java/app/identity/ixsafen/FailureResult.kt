/*
 * Serialises an error as the JSON {"failure":{"type":<code value>,"message":<text>}}, and the
 * message is copied as given.
 */
package app.identity.ixsafen

import org.json.JSONObject

internal data class FailureResult(val result: ErrorCode, val message: String) : ValueProvider {
    override fun getValue(): String =
        JSONObject(
            mapOf(
                "failure" to mapOf(
                    "type" to result.value,
                    "message" to message
                )
            )
        ).toString()

    /**
     * Gives a readable Error(...) form for logs instead of the JSON.
     */
    override fun toString(): String {
        return "Error(" +
                "result=$result, " +
                "message=$message" +
                ")"
    }
}

/*
 * Represents an onboarding failure as an InitError plus a message. It serializes to JSON shaped
 * like {"failure":{"type":…,"message":…}}, where the type comes from result.typeName(). Equality
 * and hashing compare both fields.
 */
package app.incode.flow

import org.json.JSONObject

class ErrorResult(val result: InitError, val message: String) : OnboardingResult {
    override fun toJsonString(): String {
        val failure = mapOf(
            "type" to result.typeName(),
            "message" to message,
        )
        val onboardingResult = mapOf("failure" to failure)
        return JSONObject(onboardingResult).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false

        if (result != other.result) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = result.hashCode()
        // This combines the error's hash with the message's hash using the usual 31 multiplier,
        // which keeps hashCode consistent with equals.
        result1 = 31 * result1 + message.hashCode()
        return result1
    }

    override fun toString(): String {
        return "Error(result=$result, message=$message)"
    }
}

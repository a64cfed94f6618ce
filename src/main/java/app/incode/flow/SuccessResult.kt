/*
 * Singleton success result whose JSON is {"result":{}}, an empty result object.
 */
package app.incode.flow

import org.json.JSONObject

object SuccessResult : OnboardingResult {
    override fun toJsonString(): String {
        val onboardingResult = mapOf("result" to mapOf<Any, Any>())
        return JSONObject(onboardingResult).toString()
    }
}

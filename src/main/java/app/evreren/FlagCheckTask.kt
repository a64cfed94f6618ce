/*
 * Runs one session check and stores the boolean answer in the shared result holder, so the caller
 * reads it after invoke returns.
 */
package app.evreren

import app.http.cache.SessionManager
import kotlin.jvm.internal.Ref

class FlagCheckTask(private val result: Ref.BooleanRef, private val mEventPropertiesJson: String, private val address: String, private val code: Int, private val variant: Int) {
    suspend operator fun invoke() {
        val playerPreferences = result
        val context = mEventPropertiesJson
        val sessionState = this
        val url = address
        // Variant 0 asks shouldInterceptRequest, and any other value asks isBlocked.
        playerPreferences.element = when (variant) {
            0 -> SessionManager.shouldInterceptRequest(sessionState.code, context, url)
            else -> SessionManager.isBlocked(code, context, url)
        }
    }
}

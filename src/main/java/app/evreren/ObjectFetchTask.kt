/*
 * Fetches one session value for the context string into the result holder that the caller reads
 * afterwards.
 */
package app.evreren

import app.http.cache.SessionManager
import kotlin.jvm.internal.Ref

class ObjectFetchTask(private val variant: Int, private val mEventPropertiesJson: String, private val result: Ref.ObjectRef<Any?>) {
    suspend operator fun invoke() {
        val ref = result
        val context = mEventPropertiesJson
        // Variant 0 gives the headers, 1 the token, and any other value the session by id.
        ref.element = when (variant) {
            0 -> SessionManager.getSessionHeaders(context)
            1 -> SessionManager.getSessionToken(context)
            else -> SessionManager.findSessionById(context)
        }
    }
}

package app.evreren

import app.http.cache.SessionManager
import kotlin.jvm.internal.Ref

/**
 * Any kind other than 0 or 1 runs getSessionCookie, so run always assigns result.element.
 */
class LoadCoroutine(
    private val result: Ref.ObjectRef<Any?>,
    private val key: String,
    private val block: () -> Unit,
    private val kind: Int,
) {

    // kind picks which session lookup runs; its result is stored in result.element.
    public final suspend fun run() {
        result.element = when (kind) {
            0 -> SessionManager.getCookie(key, block)
            1 -> SessionManager.getSessionValue(key, block)
            else -> SessionManager.getSessionCookie(key, block)
        }
    }
}

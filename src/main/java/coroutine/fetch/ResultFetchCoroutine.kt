/*
 * Reads a cookie value from the shared session manager into the caller's reference, or writes null
 * when no manager is set.
 */
package coroutine.fetch

import app.evreren.block.EndpointInfo
import kotlin.jvm.internal.Ref
import reporting.JsonUtils

suspend fun resultFetchCoroutine(index: Int, key: String, output: Ref.ObjectRef<EndpointInfo?>) {
    val manager = JsonUtils.sessionManager
    if (manager == null) {
        output.element = null
    } else {
        val result = manager.getCookieValue(index, key)
        output.element = result
    }
}

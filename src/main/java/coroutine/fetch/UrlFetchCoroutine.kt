/*
 * Both helpers ask the shared session manager about a URL and write the answer into the caller's
 * reference. When no manager is set, they write false or null instead.
 */
package coroutine.fetch

import ky.d0_2
import ky.l0_2
import py.e_2
import java.util.HashMap
import kotlin.jvm.internal.Ref
import reporting.JsonUtils

suspend fun fetchUrlCheck(target: Ref.BooleanRef, input: d0_2) {
    val manager = JsonUtils.sessionManager
    if (manager == null) {
        target.element = false
    } else {
        // The input must be an e_2 at runtime; any other d0_2 throws ClassCastException here.
        val url = (input as e_2).e.a.l()
        val result = manager.checkUrl(url)
        target.element = result
    }
}

suspend fun fetchUrlHeaders(target: Ref.ObjectRef<HashMap<String, String>?>, input: l0_2) {
    val manager = JsonUtils.sessionManager
    if (manager == null) {
        target.element = null
    } else {
        val url = input.a.l()
        val result = manager.getHeaders(url)
        target.element = result
    }
}

// Stand-in for a Datadog SDK upload job under R8's shrunk names (not served on Maven Central), plain: what
// the upload callback (app.bridge3.SwitchLambda kind 11) reads: the SDK core (a, its logger), the response
// check (b) and its context (c), the executor (d), the upload's config (e) with its skipped (f) and
// delivered (g) callbacks, and the failure report a(error).
package kg

open class c_2(
    @JvmField val a: be.d_2,
    @JvmField val b: de.a_2,
    @JvmField val c: Any?,
    @JvmField val d: Function1<ae.a_2, Any?>,
    @JvmField val e: Any?,
    @JvmField val f: Function1<Any?, Any?>,
    @JvmField val g: Function1<Any?, Any?>,
    private val onFailure: Function1<Exception?, Unit>,
) {
    /** Reports a failed upload: [error] is null when the response check failed without one. */
    open fun a(error: Exception?) {
        onFailure(error)
    }
}

object a_2 {
    /** The message logged when an upload is skipped because uploads are disabled. */
    @JvmField
    val k: Function0<String> = { "Upload skipped: uploads are disabled." }
}

// Stand-in for the Kotlin standard library's ResultKt under R8's shrunk name lu.n_2 (b = throwOnFailure), for
// hand-written coroutine state machines: rethrows the failure a resumed continuation was given.
package lu

object n_2 {
    @JvmStatic
    fun b(result: Any?) {
        results.ResultUtils.throwOnFailure(result)
    }
}

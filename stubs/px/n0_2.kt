// Stand-in for kotlinx.coroutines' Deferred under its shrunk name (px.n0_2; v = await), for the callers that
// name it so: hands on to the real Deferred.
package px

class n0_2(private val deferred: kotlinx.coroutines.Deferred<Any?>) {
    suspend fun v(): Any? = deferred.await()
}

// Stand-in for kotlinx.coroutines' CompletableDeferred under its shrunk names (q_2, r_2 its implementation;
// X = complete), for the callers that name it so: a value completes it once, await() waits for it.
package px

open class q_2 {
    private val deferred = kotlinx.coroutines.CompletableDeferred<Any?>()

    // app.ModalLambda kind 11, CollectorLambda: completes the promise with the value; false if it was
    // already completed.
    open fun X(value: Any?): Boolean = deferred.complete(value)

    fun complete(value: Any?): Boolean = deferred.complete(value)

    val isActive: Boolean
        get() = deferred.isActive

    val isCompleted: Boolean
        get() = deferred.isCompleted

    suspend fun await(): Any? = deferred.await()
}
open class r_2 : q_2() {
    fun X(value: Boolean) {
        super.X(value)
    }
}

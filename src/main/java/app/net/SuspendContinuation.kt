package app.net

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import ru.ContinuationImpl

/**
 * Holds fetchAppConfig's suspended state: label, two saved refs and the last result.
 */
class SuspendContinuation(
    val owner: PxRequestClient,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label = 0

    var firstRef: Ref.ObjectRef<*>? = null
    var secondRef: Ref.ObjectRef<*>? = null

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label before fetchAppConfig is re-entered with this continuation.
        label = label or Int.MIN_VALUE
        return owner.fetchAppConfig(null, null, this)
    }
}

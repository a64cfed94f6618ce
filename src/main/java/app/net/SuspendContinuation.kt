/*
 * Holds suspended state for PxRequestClient.fetchAppConfig. When resumed, it stores the result and
 * calls fetchAppConfig again with itself as the continuation.
 */
package app.net

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import app.http.cache.SdkConfig
import app.source.SourceProvider
import ru.ContinuationImpl

internal class SuspendContinuation(
    val owner: PxRequestClient,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * State index of the suspended call. The top bit is set on resume to mark the call as a
     * resumption.
     */
    var label = 0

    /**
     * Keep reference cells alive across suspension points.
     */
    var firstRef: Ref.ObjectRef<*>? = null
    var secondRef: Ref.ObjectRef<*>? = null

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // fetchAppConfig is re-entered in its compiled form, with this frame as its continuation.
        @Suppress("UNCHECKED_CAST")
        return (PxRequestClient::fetchAppConfig as (PxRequestClient, SdkConfig?, SourceProvider?, Continuation<Any?>) -> Any?)(owner, null, null, this)
    }
}

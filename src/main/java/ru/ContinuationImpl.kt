package ru

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import results.ResultUtils

/**
 * The state machine base of a hand-written suspend function, for Kotlin classes (the stdlib's
 * ContinuationImpl is internal to Kotlin code). resumeWith runs invokeSuspend with the resume
 * value in the stdlib's raw form (the value, or a failure that ResultUtils.throwOnFailure
 * rethrows) and hands a finished result, or the thrown failure, on to the completion, as the
 * stdlib's BaseContinuationImpl does.
 */
abstract class ContinuationImpl(val completion: Continuation<Any?>?) : Continuation<Any?> {

    override val context: CoroutineContext = completion?.context ?: EmptyCoroutineContext

    @Throws(Exception::class)
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val raw = if (failure != null) ResultUtils.failure(failure) else result.getOrNull()
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) {
                return
            }
            Result.success(value)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        completion?.resumeWith(outcome)
    }
}

package ru

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase

/**
 * The base of a hand-written suspend lambda, for Kotlin classes (the stdlib's SuspendLambda is
 * internal to Kotlin code): subclasses override create to bind their arguments and
 * invokeSuspend to run.
 */
abstract class SuspendLambda(override val arity: Int, completion: Continuation<Any?>?) :
    ContinuationImpl(completion), FunctionBase<Any?> {

    open fun create(completion: Continuation<*>): Continuation<Unit> {
        throw UnsupportedOperationException("create(Continuation) has not been overridden")
    }

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
    }
}

package ru

import kotlin.coroutines.Continuation

/**
 * The base of a hand-written suspend lambda, for Kotlin classes (the stdlib's SuspendLambda is
 * internal to Kotlin code, and Java lambdas that implement a raw Function2 can't extend it):
 * subclasses override create to bind their arguments and invokeSuspend to run.
 */
abstract class SuspendLambda(val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    open fun create(completion: Continuation<*>): Continuation<*> {
        throw UnsupportedOperationException("create(Continuation) has not been overridden")
    }

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
    }
}

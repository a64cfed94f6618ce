package ru

import kotlin.coroutines.Continuation

/**
 * SuspendLambda under its shrunk name.
 */
abstract class i_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion)

package ru;

import kotlin.coroutines.Continuation;

/**
 * The stdlib's ContinuationImpl under its shrunk name, for the Java state machines.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}

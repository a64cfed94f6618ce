/*
 * Holds the state of a suspended awaitSession call on RemoteSessionStore: the resume result, a
 * state word, and values kept across suspension. On resume it records the result, sets the sign
 * bit of state, which by the Kotlin coroutine convention marks a resumed call, and calls
 * awaitSession again with null arguments and itself, so inputs come from this object.
 */
package session;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for awaitSession method
public final class SessionCallContinuation extends ContinuationImpl {
        public Object result;
        public int state;
        public RemoteSessionStore service;

        public String sessionId;
        public SessionCallback sessionData;
        public final RemoteSessionStore owner;

        public SessionCallContinuation(final RemoteSessionStore owner, final Continuation completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(final Object result) {
            this.result = result;
            this.state |= Integer.MIN_VALUE;
            return RemoteSessionStore.awaitSession(owner, null, null, null, this);
        }
    }

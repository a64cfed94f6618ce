/*
 * Publishes events through one shared flow that keeps no replay and no buffer. Because overflow is
 * set to suspend, emitEvent waits until every current subscriber has taken the event, and returns
 * at once when there are none. publicEvents is the same object as events, not a separate stream.
 */
package app.dallario;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.event.Event2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventBus
{
    public final MutableSharedFlow events;
    public final MutableSharedFlow publicEvents;

    public EventBus()
    {
        events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        publicEvents = events;
        return;
    }

    public final Object emitEvent(Event2 event, Continuation repository)
    {
        Object obj = events.emit(event, repository);
        // The suspended marker is passed straight back so the caller suspends too; any other
        // result means the emit finished, and Unit is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj;
        else return Unit.INSTANCE;
    }
}

/*
 * Resume object that calls the collector's emit again, passing itself, after storing the resumed
 * value in result.
 */
package app.session4;

import flows.SessionFlowCollector;

import kotlin.coroutines.Continuation;

import ru.c_2;

public final class FlowCollectorContinuationAlt extends c_2 {
    public final SessionFlowCollector collector;
    public Object result;
    public int label;

    public FlowCollectorContinuationAlt(SessionFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is OR-ed in, so any lower bits already in label survive the re-entry into
        // emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

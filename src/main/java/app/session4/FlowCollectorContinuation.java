/*
 * Resume object that re-enters the collector's emit with itself. It keeps the resumed value in
 * result and flag bits in label.
 */
package app.session4;

import flows.SessionFlowCollector;

import kotlin.coroutines.Continuation;

import ru.c_2;

public final class FlowCollectorContinuation extends c_2 {
    public final SessionFlowCollector collector;
    public Object result;
    public int label;

    public FlowCollectorContinuation(SessionFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the top bit and keeps any lower bits already in
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Saves the suspended state of AccountSessionHandler.updateSessionConfig, including its tag,
 * handler and LorlaRio locals, and resumes that method by calling it again with this frame.
 */
package app.flow;

import app.lorlario.LorlaRio;

import kotlin.coroutines.Continuation;

public final class CallSiteContinuation extends ru.ContinuationImpl {
    public String tag;
    public AccountSessionHandler hostRef;
    public LorlaRio sessionRef;
    public Object result;
    public int label;
    public final AccountSessionHandler host;

    public CallSiteContinuation(AccountSessionHandler host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The method is re-entered with null arguments, so whatever it needs after resuming has to
        // come from this frame's fields.
        return this.host.updateSessionConfig(null, null, null, this);
    }
}

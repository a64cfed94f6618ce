/*
 * Carries the suspended state of LogUploader.canSendLogs. owner2 is fixed as the target, and
 * owner, label and result are saved across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {
    public LogUploader owner;
    public final LogUploader owner2;
    public int label;
    public Object result;

    public FlushContinuation(LogUploader logUploader, Continuation continuation) {
        super(continuation);
        this.owner2 = logUploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resume, so canSendLogs is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.canSendLogs(this);
    }
}

/*
 * Carries the suspended state of LogUploader.uploadLogs, saving a Pair, a Mutex, owner, label and
 * result between suspensions.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SyncContinuation extends ContinuationImpl {
    public LogUploader owner;
    public Pair pair;
    public final LogUploader owner2;
    public int label;
    public Object result;
    public Mutex source;

    public SyncContinuation(LogUploader logUploader, Continuation continuation) {
        super(continuation);
        this.owner2 = logUploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resume, so uploadLogs is re-entered with this continuation
        // and its saved pair and mutex.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.uploadLogs(this);
    }
}

// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under its shrunk name (suspension.
// ResumeHandleImpl): hands the result on to the coroutine's continuation.
package suspension;

import kotlin.coroutines.Continuation;

public class ResumeHandleImpl implements ResumeHandle {
    private final Continuation<Object> delegate;

    public ResumeHandleImpl(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}

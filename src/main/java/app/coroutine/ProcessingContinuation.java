package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Frame for AlraDorUseCase.execute. It keeps the state label and the resumed result between
 * suspensions.
 */
public final class ProcessingContinuation extends ContinuationImpl {
    public AlraDorUseCase savedUseCase;
    public int label;
    public Object result;
    public final AlraDorUseCase useCase;

    public ProcessingContinuation(AlraDorUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with this frame as its continuation.
        return this.useCase.execute(null, this);
    }
}

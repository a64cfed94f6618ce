package continuation;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function that HandlerContinuation resumes: called again with the argument and the
 * continuation, it returns the result or COROUTINE_SUSPENDED.
 */
public interface SuspendCall {
    Object call(Object argument, Continuation continuation);
}

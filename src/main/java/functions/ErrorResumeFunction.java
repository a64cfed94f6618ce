package functions;

import app.dispatch.CallbackDispatcher;

import io.reactivex.rxjava3.functions.Function;

/**
 * R8's name for app.dispatch.CallbackDispatcher where IncodeWelcomeRepository resumes a failed
 * request with it: kinds 3/4 (id scan upload) and 7/8 (add face) are CallbackDispatcher's error
 * mappers of the same kinds. Hands the error on to it. R is the resumed stream's type (the call
 * sites create the class raw).
 */
@SuppressWarnings("unchecked")
public final class ErrorResumeFunction<R> implements Function<Throwable, R> {
    private final CallbackDispatcher target;

    public ErrorResumeFunction(int kind) {
        this.target = new CallbackDispatcher(kind);
    }

    @Override
    public R apply(Throwable error) {
        return (R) target.apply(error);
    }
}

package c5;

import app.dispatch.CallbackDispatcher;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * R8's name for app.dispatch.CallbackDispatcher where IncodeWelcomeRepository calls it: kind 18 is
 * its error consumer, 5 and 6 its feature config mapper, as in CallbackDispatcher. Hands every call
 * on to a CallbackDispatcher of the same kind. R is the mapped result type (the call sites create
 * the class raw).
 */
@SuppressWarnings("unchecked")
public final class f_2<R> implements Consumer<Object>, Function<Object, R> {
    private final CallbackDispatcher target;

    public f_2(int kind) {
        this.target = new CallbackDispatcher(kind);
    }

    @Override
    public void accept(Object value) {
        target.accept(value);
    }

    @Override
    public R apply(Object value) {
        return (R) target.apply(value);
    }
}

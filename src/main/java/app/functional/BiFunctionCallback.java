/*
 * Untyped RxJava BiFunction whose apply drops the Throwable clause, so calls through this type
 * need not handle it.
 */
package app.functional;

import io.reactivex.rxjava3.functions.BiFunction;

public interface BiFunctionCallback extends BiFunction<Object, Object, Object> {
    Object apply(Object t, Object u);
}

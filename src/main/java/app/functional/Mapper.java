/*
 * Untyped RxJava Function whose apply drops the Throwable clause, so calls through this type need
 * not handle it.
 */
package app.functional;

import io.reactivex.rxjava3.functions.Function;

public interface Mapper extends Function<Object, Object> {
    Object apply(Object t);
}

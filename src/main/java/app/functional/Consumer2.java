/*
 * Untyped RxJava Consumer whose accept drops the Throwable clause, so calls through this type need
 * not handle it.
 */
package app.functional;

import io.reactivex.rxjava3.functions.Consumer;

public interface Consumer2 extends Consumer<Object> {
    void accept(Object t);
}

/*
 * Joins the capacity-aware queue and an RxJava Disposable into one type.
 */
package app.reactive;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ReactiveDisposable extends CapacitySource, Disposable
{
}

/*
 * Anything that can present itself as an RxJava Observable.
 */
package app.reactive;

import io.reactivex.rxjava3.core.Observable;

public interface ObservableSource2 {
    Observable toObservable();
}

// RxJava 3's ObservableEmitter (served io.reactivex.rxjava3:rxjava) under R8's shrunk name sr.q_2: what
// Observable.create hands its source.
package sr

typealias q_2<T> = io.reactivex.rxjava3.core.ObservableEmitter<T>

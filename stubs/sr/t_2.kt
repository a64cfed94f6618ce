// RxJava 3's ObservableSource (served io.reactivex.rxjava3:rxjava) under R8's shrunk name sr.t_2: what the
// flatMap steps of the identity SDK (event batches, the foreground filter) return.
package sr

typealias t_2<T> = io.reactivex.rxjava3.core.ObservableSource<T>

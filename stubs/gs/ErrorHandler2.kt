// Stand-in for RxJava 3's SingleEmitter under a shrunk name (gs.ErrorHandler2): the served class.
package gs

typealias ErrorHandler2<T> = io.reactivex.rxjava3.core.SingleEmitter<T>

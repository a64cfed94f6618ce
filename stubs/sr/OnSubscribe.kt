// Stand-in for RxJava 3's SingleOnSubscribe and SingleEmitter under shrunk names (sr.OnSubscribe,
// sr.SessionCallbackHolder): the served classes.
package sr

typealias OnSubscribe<T> = io.reactivex.rxjava3.core.SingleOnSubscribe<T>

typealias SessionCallbackHolder<T> = io.reactivex.rxjava3.core.SingleEmitter<T>

// RxJava 3's Emitter (served io.reactivex.rxjava3:rxjava) under R8's shrunk name sr.g_2.
package sr

typealias g_2 = io.reactivex.rxjava3.core.Emitter<Any>

// Stand-in for RxJava 3's Single.blockingGet under R8's shrunk name (zy.X, DeviceEnvironmentChecker's root check):
// hands on to the served one.
package zy

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.X(): T = blockingGet()

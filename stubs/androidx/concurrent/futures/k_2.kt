// Stand-in for AndroidX concurrent-futures (not served on Maven Central) under R8's shrunk names:
// k_2 = CallbackToFutureAdapter.Completer (a = tag, b = the SafeFuture, c = the cancellation future, d = whether
// a result was attempted), m_2 = SafeFuture (b = its delegate), l_2 = the ResolvableFuture delegate, over a
// CompletableFuture.
package androidx.concurrent.futures

import java.util.concurrent.CompletableFuture

class l_2<T> {
    val future: CompletableFuture<T?> = CompletableFuture()

    fun set(value: T?): Boolean = future.complete(value)

    fun setException(throwable: Throwable): Boolean = future.completeExceptionally(throwable)

    fun cancel(mayInterruptIfRunning: Boolean): Boolean = future.cancel(mayInterruptIfRunning)
}

class m_2<T>(@JvmField val b: l_2<T>)

class k_2<T> {
    @JvmField var a: Any? = null
    @JvmField var b: m_2<T>? = null
    @JvmField var c: Any? = null
    @JvmField var d: Boolean = false
}

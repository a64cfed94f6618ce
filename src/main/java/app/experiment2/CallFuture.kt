/*
 * Presents the outcome of an OkHttp call as a Future that complete or fail settles once. Both get
 * methods block on a private lock until done becomes true. complete stores the map, runs the
 * optional callback while still holding the lock, then wakes every waiter. cancel cancels the call
 * but does not mark the future done, so a waiter is only released by complete or fail.
 */
package app.experiment2

import okhttp3.Call
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

internal class CallFuture(private val call: Call?, private val callback: ((LinkedHashMap<*, *>) -> Unit)?) : Future<Any> {

  @Volatile private var value: Any? = null
  @Volatile private var done: Boolean = false
  @Volatile private var error: Throwable? = null

  private val lock = Object()

  override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
    call?.cancel()
    // Reports true even when call is null or the call has already finished.
    return true
  }

  override fun isCancelled(): Boolean {
    return call?.isCanceled() ?: false
  }

  override fun isDone(): Boolean {
    return done
  }

  override fun get(): Any {
    return synchronized(lock) {
      // The loop re-checks done after each wakeup; with no complete or fail this waits forever.
      while (!done) {
        lock.wait()
      }
      if (error != null) {
        throw ExecutionException(error)
      }

      if (value != null) {
        value!!
      } else {
        throw ExecutionException(NullPointerException("Future value must not be null"))
      }
    }
  }

  override fun get(timeout: Long, unit: TimeUnit): Any {
    // The deadline is fixed once and the remaining time is recomputed after each wakeup: with a 2
    // s timeout and a wakeup at 0.5 s, 1.5 s remain.
    var waitNanos = unit.toNanos(timeout)
    val waitUntilNanos = System.nanoTime() + waitNanos

    synchronized(lock) {
      while (!done && waitNanos > 0) {
        TimeUnit.NANOSECONDS.timedWait(lock, waitNanos)
        waitNanos = waitUntilNanos - System.nanoTime()
      }
    }

    // These checks run outside the lock and rely on the fields being volatile.
    if (!done) {
      throw TimeoutException()
    }

    if (error != null) {
      throw ExecutionException(error)
    }

    return if (value != null) {
      value!!
    } else {
      throw ExecutionException(NullPointerException("Future value must not be null"))
    }
  }

  @Synchronized
  fun complete(c: LinkedHashMap<*, *>) {
    // Only the first complete or fail takes effect; later calls are ignored.
    if (!done) {
      value = c
      synchronized(lock) {
        // value is written before done is set, so a woken waiter always finds the value.
        done = true

        callback?.invoke(c)

        lock.notifyAll()
      }
    }
  }

  @Synchronized
  fun fail(ex: Throwable) {
    if (!done) {
      error = ex

      synchronized(lock) {
        done = true

        lock.notifyAll()
      }
    }
  }
}

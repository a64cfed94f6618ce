package com.ixsafen.android.sdk.capture.utils

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Resubscribes after an error, waiting retryFactor^n seconds before the n-th retry (on
 * [scheduler]); after [maxNumberOfRetries] retries the error goes downstream.
 */
fun <T : Any> Observable<T>.retryWithExponentialBackOff(
    retryFactor: Int,
    maxNumberOfRetries: Int,
    scheduler: Scheduler,
): Observable<T> =
    retryWhen { errors ->
        errors.zipWith(Observable.range(1, maxNumberOfRetries + 1)) { error, attempt -> error to attempt }
            .flatMap { (error, attempt) ->
                if (attempt > maxNumberOfRetries) {
                    Observable.error(error)
                } else {
                    var delay = 1L
                    repeat(attempt) { delay *= retryFactor }
                    Observable.timer(delay, TimeUnit.SECONDS, scheduler)
                }
            }
    }

/**
 * Paces [upstream]: its first item goes out no sooner than [delay], each next one no sooner than
 * [period] after the one before (time in [unit], ticks on [scheduler]).
 */
@Suppress("UNCHECKED_CAST")
@JvmName("c")
fun pacedFlow(delay: Long, period: Long, unit: TimeUnit, scheduler: Scheduler, upstream: Flowable<*>): Flowable<Any> =
    Flowable.defer {
        var next = scheduler.now(unit) + delay
        (upstream as Flowable<Any>).concatMapSingle { item ->
            val now = scheduler.now(unit)
            val wait = next - now
            next = maxOf(next, now) + period
            if (wait > 0) Single.timer(wait, unit, scheduler).map { item } else Single.just(item)
        }
    }

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/*
 * Builds one layered event bus at construction and hands that single instance out under three
 * interface types. Each layer wraps the one built just before it, so the build order runs from the
 * core bus outward to the null-safe layer. All layers share one scheduled executor and one handler
 * that logs exceptions at error level without rethrowing them.
 */
package com.cylanix.android.awgeolocation.di

import ioc.IocProvider
import android.os.Looper
import android.util.Log
import app.eventbus.AsyncEventBus
import app.eventbus.EventDispatchers
import app.eventbus2.DelayedPoster
import app.eventbus2.EventBus
import app.eventbus2.EventBusBase
import app.eventbus2.EventBusKeyed
import app.eventbus2.ExceptionHandler
import app.eventbus2.NullSafeEventBus
import app.eventbus2.StickyEventBus
import app.eventbus2.StickyEventBus2
import java.util.concurrent.ScheduledThreadPoolExecutor

class EventBusModule {
    val eventBus: EventBusKeyed

    init {
        // Make sure the constructing thread has a Looper before the buses are built
        if (Looper.myLooper() == null) {
            // Looper.prepare throws if the thread already has a Looper, hence the check.
            Looper.prepare()
        }

        val executor = ScheduledThreadPoolExecutor(4)
        val dispatchers = EventDispatchers(executor)
        val exceptionExceptionHandler = object : ExceptionHandler {
            override fun handle(exception: Exception) {
                Log.e("EventBusModule", "Consumed exception $exception ${exception.cause}", exception)
            }
        }
        val eventBusCore = EventBus(dispatchers, exceptionExceptionHandler)
        val stickyEventBusCore =
            StickyEventBus(eventBusCore, dispatchers, exceptionExceptionHandler)
        val asyncEventBus = AsyncEventBus(stickyEventBusCore, executor)
        val delayedPoster = DelayedPoster(asyncEventBus, executor, IocProvider())
        eventBus = NullSafeEventBus(delayedPoster, exceptionExceptionHandler)
    }

    /**
     * All three providers return the same object, which compiles only because EventBusKeyed is
     * assignable to both EventBusBase and StickyEventBus2.
     */
    @SdkScope
    fun provideEventBus(): EventBusBase {
        return eventBus
    }

    @SdkScope
    fun provideFutureEventBus(): EventBusKeyed {
        return eventBus
    }

    @SdkScope
    fun providesStickyEventBus(): StickyEventBus2 {
        return eventBus
    }
}

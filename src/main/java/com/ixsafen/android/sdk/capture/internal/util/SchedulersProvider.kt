package com.ixsafen.android.sdk.capture.internal.util

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The SDK's schedulers: background work on [computation], view changes on [ui] (the main
 * thread), delays on [timer].
 */
open class SchedulersProvider {
    open val computation: Scheduler = Schedulers.computation()
    open val ui: Scheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
    open val timer: Scheduler = Schedulers.computation()
}

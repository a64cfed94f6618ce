package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface EntitySynchronizer<SyncResult : Any> {

    val isSynced: Boolean

    fun syncFunction(): Single<out SyncResult>

    fun saveFunction(syncResult: SyncResult): Completable

    // Completes right away when already synced, otherwise fetches the result and saves it.
    fun sync(): Completable = if (isSynced) {
        Completable.complete()
    } else {
        syncFunction()
            .flatMapCompletable { saveFunction(it) }
    }

    companion object {
        // FunctionDispatcher apply kind 1: the emitted value through the captured function.
        @JvmStatic
        fun applyFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}

package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import bs.EmptyCompletable
import sr.Completable2
import sr.Single2

interface EntitySynchronizer<SyncResult : Any> {

    val isSynced: Boolean

    fun sync(): Completable2

    fun syncFunction(): Single2<out SyncResult>

    fun saveFunction(syncResult: SyncResult): Completable2

    // Completes right away when already synced, otherwise fetches the result and saves it.
    fun cancel(): Completable2 = if (isSynced) {
        EmptyCompletable.INSTANCE
    } else {
        syncFunction()
            .flatMapCompletable { saveFunction(it) }
    }
}

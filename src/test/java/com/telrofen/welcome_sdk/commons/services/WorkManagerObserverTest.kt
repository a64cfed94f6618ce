package com.telrofen.welcome_sdk.commons.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import java.util.UUID
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cancelling a work and following it to its end: the work's updates reach the subscriber until it ends or leaves. */
@RunWith(RobolectricTestRunner::class)
class WorkManagerObserverTest {

    private val workInfos = MutableLiveData<List<WorkInfo>>()
    private val workManager = object : WorkManager() {
        override fun getWorkInfosLiveData(query: WorkQuery): LiveData<List<WorkInfo>> = workInfos
    }
    private val id = UUID.randomUUID()

    private fun info(state: WorkInfo.State) = WorkInfo(id, state, Data.EMPTY, emptyList(), Data.EMPTY, 0, 0)

    // The cancelled work's end completes the subscription, and the work is no longer watched.
    @Test
    fun cancelledWorkCompletesAndIsNoLongerWatched() {
        val subscriber = WorkManagerObserver.cancel(workManager, id).test()

        workInfos.value = listOf(info(WorkInfo.State.CANCELLED))

        subscriber.assertValueCount(1).assertComplete()
        assertFalse(workInfos.hasObservers())
    }

    // A subscriber that leaves before the work ends stops the watching as well.
    @Test
    fun subscriberLeavingStopsTheWatching() {
        val subscriber = WorkManagerObserver.cancel(workManager, id).test()
        workInfos.value = listOf(info(WorkInfo.State.RUNNING))

        subscriber.dispose()

        assertFalse(workInfos.hasObservers())
    }
}

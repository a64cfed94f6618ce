package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.SyncDelayedOnboardingHandler
import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/**
 * One module's step of a delayed onboarding's sync: its upload answer is saved; a capture whose file
 * is gone or a request the server refuses (400) ends the module without failing the onboarding's
 * sync; any other failure (the network) fails it, so the onboarding stays pending for the next sync.
 */
@RunWith(RobolectricTestRunner::class)
class DelayedOnboardingModuleSyncTest {

    private class Step(private val upload: Single<String>) : EntitySynchronizer<String> {
        val saved = mutableListOf<String>()
        override val isSynced = false
        override fun syncFunction(): Single<String> = upload
        override fun saveFunction(syncResult: String): Completable = Completable.fromAction { saved += syncResult }
    }

    @Test
    fun uploadIsSavedAndOnlyHandledErrorsEndTheModule() {
        val uploaded = Step(Single.just("answer"))
        SyncDelayedOnboardingHandler.synchronizeIfRequired(uploaded).blockingAwait()
        assertEquals(listOf("answer"), uploaded.saved)

        val missingFile = Step(Single.error(MissingFileException()))
        SyncDelayedOnboardingHandler.synchronizeIfRequired(missingFile).blockingAwait()
        assertTrue(missingFile.saved.isEmpty())

        val refused = Step(Single.error(HttpException(Response.error<String>(400, "{}".toResponseBody(null)))))
        SyncDelayedOnboardingHandler.synchronizeIfRequired(refused).blockingAwait()

        val offline = Step(Single.error(IOException("offline")))
        SyncDelayedOnboardingHandler.synchronizeIfRequired(offline).test().assertError(IOException::class.java)
    }
}

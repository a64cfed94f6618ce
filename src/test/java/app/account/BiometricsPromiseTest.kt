package app.account

import app.biometric.SaveStatus
import biometrics.PromiseResolver
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BiometricsPromiseTest {

    @Test
    fun writeStatusResolvesThePluginPromiseWithItsValue() {
        val promise = CompletableDeferred<String>()
        PromiseResolver(SaveStatus.FAILURE, 2)(promise)
        assertEquals("FAILURE", promise.getCompleted())
    }
}

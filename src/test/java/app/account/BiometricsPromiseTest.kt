package app.account

import android.util.Base64
import app.biometric.SaveStatus
import app.biometrics.prompt.BiometricAuthHandler
import app.biometrics.prompt.GetCredentials
import app.biometrics.prompt.Success
import app.keystore.Cryptographer
import app.lorlario.LorlaRioPage
import app.session6.EncryptedBiometricsStorage
import biometrics.PromiseResolver
import factory.BiometricsModule
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BiometricsPromiseTest {

    @Test
    fun writeStatusResolvesThePluginPromiseWithItsValue() {
        val promise = CompletableDeferred<String>()
        PromiseResolver(SaveStatus.FAILURE, 2)(promise)
        assertEquals("FAILURE", promise.getCompleted())
    }

    // A page's account-biometrics call reaches the plugin that the app's start registered; on a host
    // without biometric hardware its availability answer says so.
    @Test
    fun aPagesAvailabilityCallIsAnsweredByTheRegisteredPlugin() {
        val page = LorlaRioPage()
        page.post("account-biometrics", """{"namespace":"ns"}""", "getAvailability")
        var script = page.lastScript()
        val deadline = System.currentTimeMillis() + 5_000
        while (script?.contains("biometrics") != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            script = page.lastScript()
        }
        assertTrue(script, script!!.startsWith("lorlaRio.private.resolvePromise('p1', true,"))
        assertTrue(script, script.contains("NOT_SUPPORTED"))
    }

    // The Prove plugin that the app's start registered offers a page its prove-prefill call.
    @Test
    fun aPageIsOfferedTheRegisteredProvePrefill() {
        val capabilities = LorlaRioPage().capabilities()
        assertTrue(capabilities, capabilities.contains("\"topic\": \"prove-prefill\", \"methods\": [\"get\"]"))
    }

    // The page stores credentials under two namespaces, one after the other: both read back, each
    // decrypted with the IV it was encrypted with, which the storage hands to the prompt. The prompt
    // answers here with a cipher of a plain AES key, as it would with the key store's.
    @Test
    fun aNamespaceStillReadsAfterAnotherIsStored() = runBlocking {
        val handler = BiometricAuthHandler(this)
        val storage = EncryptedBiometricsStorage(BiometricsModule.coreIocLazy.value, Cryptographer(), handler)
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        val prompt = {
            val mode = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.getSerializableExtra("INPUT_KEY")
            Success(Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                if (mode is GetCredentials) init(Cipher.DECRYPT_MODE, key, IvParameterSpec(Base64.decode(mode.iv, Base64.DEFAULT)))
                else init(Cipher.ENCRYPT_MODE, key)
            })
        }
        // Runs a storage call, answering each prompt it waits for.
        suspend fun <T> CoroutineScope.answered(call: suspend () -> T): T {
            val result = async(start = CoroutineStart.UNDISPATCHED) { call() }
            while (!result.isCompleted) {
                handler.events.emit(prompt())
                yield()
            }
            return result.await()
        }

        assertEquals(SaveStatus.SUCCESS, answered { storage.writeEncrypted("casino-secret", "casino") })
        assertEquals(SaveStatus.SUCCESS, answered { storage.writeEncrypted("sportsbook-secret", "sportsbook") })
        assertEquals("casino-secret", answered { storage.readDecrypted("casino") })
        assertEquals("sportsbook-secret", answered { storage.readDecrypted("sportsbook") })
    }
}

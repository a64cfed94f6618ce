/*
 * Runs BiometricAuthHandler as the callback of a BiometricPrompt and reads the first event it
 * emits. The answer helper subscribes before calling authenticate, so the event cannot be missed,
 * then completes the pending prompt and awaits the result. With BiometricManager answering
 * success, the handler emits Success holding the same cipher. With no hardware, it emits NoCipher.
 */
package app.account

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.biometrics.prompt.BiometricAuthHandler
import app.biometrics.prompt.DecryptResult
import app.biometrics.prompt.NoCipher
import app.biometrics.prompt.Success
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BiometricPromptResultTest {

    private fun answer(handler: BiometricAuthHandler, cipher: Cipher): DecryptResult = runBlocking {
        // UNDISPATCHED on the Unconfined dispatcher runs the collector right here up to its first
        // suspension, so it is already collecting eventFlow when the prompt answers.
        val result = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { handler.eventFlow.first() }
        val info = BiometricPrompt.PromptInfo.Builder().setTitle("t").setNegativeButtonText("n").build()
        // Runnable::run as executor delivers the callback on this thread, inside runBlocking.
        BiometricPrompt(null as FragmentActivity?, Runnable::run, handler).authenticate(info, BiometricPrompt.CryptoObject(cipher))
        BiometricPrompt.getPending()?.succeed()
        result.await()
    }

    @Test
    fun promptHandsTheAuthenticatedCipherOnOrNoCipherWithoutHardware() {
        val handler = BiometricAuthHandler(CoroutineScope(Dispatchers.Unconfined))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

        // The answer set here decides which result the handler gives, so it is set before each
        // call to answer.
        BiometricManager.setAnswerForTesting(BiometricManager.BIOMETRIC_SUCCESS)
        assertEquals(Success(cipher), answer(handler, cipher))

        BiometricManager.setAnswerForTesting(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)
        assertEquals(NoCipher, answer(handler, cipher))
    }
}

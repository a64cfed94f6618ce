/*
 * Writes a value through the login page's biometric bridge and then reads it back. The test
 * installs AndroidKeyStoreProvider and has BiometricManager report success. For each call it idles
 * the looper, succeeds the pending BiometricPrompt and idles again. The bridge answers by
 * evaluating writeDataResponse or readDataResponse in the page.
 */
package com.cylanix.android.awwebview

import androidkeystore.AndroidKeyStoreProvider
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.cylanix.android.awwebview.bridges.BiometricFromJavascriptBridge
import com.cylanix.android.awwebview.types.AWPage
import loopback.AccountServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BiometricVaultTest {

    @Test
    fun credentialsWrittenBehindThePromptReadBack() {
        AndroidKeyStoreProvider.install()
        BiometricManager.setAnswerForTesting(BiometricManager.BIOMETRIC_SUCCESS)
        AccountServer().use { server ->
            val webView = openAccountPage(accountConfig(server), AWPage.Login).pageView()
            val bridge = shadowOf(webView).getJavascriptInterface("FD_AW_NativeBiometrics") as BiometricFromJavascriptBridge

            bridge.writeData("s", "ns")
            idle()
            // A prompt is pending only after the first idle; succeeding it lets the operation
            // finish, and the second idle runs the answer script.
            BiometricPrompt.getPending()!!.succeed()
            idle()
            assertEquals("FD_AW_Biometrics.writeDataResponse(\"SUCCESS\");", shadowOf(webView).lastEvaluatedJavascript)

            // Reading the key ns must give back the value s written above.
            bridge.readData("ns")
            idle()
            BiometricPrompt.getPending()!!.succeed()
            idle()
            assertEquals("FD_AW_Biometrics.readDataResponse(\"s\");", shadowOf(webView).lastEvaluatedJavascript)
        }
    }
}

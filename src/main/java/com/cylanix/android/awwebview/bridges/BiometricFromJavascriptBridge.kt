/*
 * Receives calls from page JavaScript and hands each one, with its namespace, to
 * IBiometricUseCase. Every entry point first checks the config through isBiometricsEnabled. When
 * that check returns false, the call does nothing: there is no log and no reply to the page.
 * Results do not come back as return values here; any reply to the page comes from what the use
 * case does. The no-argument overloads at the end pass an empty namespace to their namespaced
 * versions, so the same check and logging still apply.
 */
package com.cylanix.android.awwebview.bridges

import android.webkit.JavascriptInterface
import com.cylanix.android.awwebview.IConfigProvider
import com.cylanix.android.awwebview.biometrics.BiometricAlertDialogData
import com.cylanix.android.awwebview.biometrics.IBiometricUseCase
import com.cylanix.android.awwebview.tools.ILogWrapper
import org.json.JSONObject

class BiometricFromJavascriptBridge(
    private val logWrapper: ILogWrapper,
    private val useCase: IBiometricUseCase,
    private val configProvider: IConfigProvider,
) {

    /**
     * Only an explicit false turns biometrics off. A null config or a null flag gives null !=
     * false, which is true, so biometrics count as enabled.
     */
    private fun isBiometricsEnabled() = configProvider.getConfig()?.biometricsEnabled != false

    @JavascriptInterface
    fun checkAvailability(namespace: String) {
        if (isBiometricsEnabled()) {
            logWrapper.d(
                TAG,
                "Biometric auth availability request invoked for {$namespace}"
            )
            useCase.requestAvailability(namespace)
        }
    }

    @JavascriptInterface
    fun clearData(namespace: String) {
        if (isBiometricsEnabled()) {
            logWrapper.d(
                TAG,
                "Biometric auth request to clear credentials invoked for {$namespace}"
            )
            useCase.clearData(namespace)
        }
    }

    @JavascriptInterface
    fun readData(namespace: String) {
        if (isBiometricsEnabled()) {
            logWrapper.d(
                TAG,
                "Biometric auth request to read credentials invoked for {$namespace}"
            )
            useCase.readData(namespace)
        }
    }

    @JavascriptInterface
    fun writeData(data: String, namespace: String) {
        if (isBiometricsEnabled()) {
            logWrapper.d(
                TAG,
                "Biometric auth request to write credentials invoked for {$namespace}"
            )
            useCase.writeData(data, namespace)
        }
    }

    @JavascriptInterface
    fun promoteAndWriteData(data: String, namespace: String) {
        if (isBiometricsEnabled()) {
            logWrapper.d(
                TAG,
                "Biometric auth request to promote biometric invoked for {$namespace}"
            )
            // Passing null means no alert dialog data was supplied, unlike the three-argument
            // overload below.
            useCase.promoteAndWriteData(data, namespace, null)
        }
    }

    @JavascriptInterface
    fun promoteAndWriteData(data: String, namespace: String, alertData: String) {
        if (isBiometricsEnabled()) {
            logWrapper.d(
                TAG,
                "Biometric auth request to promote biometric invoked for {$namespace}"
            )
            useCase.promoteAndWriteData(data, namespace, BiometricAlertDialogData.fromJSONObject(
                JSONObject(alertData)))
        }
    }

    //  Overload JavascriptInterface convenience methods:

    @JavascriptInterface
    fun checkAvailability() = checkAvailability("")

    @JavascriptInterface
    fun clearData() = clearData("")

    @JavascriptInterface
    fun readData() = readData("")

    @JavascriptInterface
    fun writeData(data: String) = writeData(data, "")

    companion object {

        private const val TAG = "BiometricJavascriptInterface"
    }
}

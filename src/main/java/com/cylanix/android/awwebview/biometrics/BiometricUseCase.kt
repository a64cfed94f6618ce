/*
 * Serves biometric credential requests from the web page: promote, availability, read, write and
 * clear calls come in, and every result goes back out through javascriptBridge. Authenticated
 * reads and writes are handed to biometricManager with this object as the callback target. That
 * object later calls readCompleted, writeCompleted, the authentication hooks or
 * onEncryptionException. promoteAndWriteData takes the login-flow lock under the "Biometrics" tag,
 * and promotionAccepted or promotionDeclined releases it. The lock and unlock calls therefore come
 * in pairs.
 */
package com.cylanix.android.awwebview.biometrics

import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS

import com.cylanix.android.awwebview.bridges.IBiometricToJavascriptBridge
import com.cylanix.android.awwebview.login.ILoginFlowCompleteLock
import com.cylanix.android.awwebview.securestorage.IAWSecureStorage
import com.cylanix.android.awwebview.tools.IDeviceWrapper

import org.json.JSONObject

internal class BiometricUseCase(
    private val biometricManager: IAWBiometricManager,
    private val javascriptBridge: IBiometricToJavascriptBridge,
    private val secureStorage: IAWSecureStorage,
    private val deviceWrapper: IDeviceWrapper,
    private val loginFlowCompleteLock: ILoginFlowCompleteLock
) : IBiometricUseCase {
    companion object;

    override fun promoteAndWriteData(data: String, namespace: String, alertDataObject: BiometricAlertDialogData?) {
        // The lock is taken before the dialog shows, so login completion can wait for the user's
        // answer.
        loginFlowCompleteLock.lock("Biometrics")
        biometricManager.presentPromotionDialog(
            namespace,
            data,
            alertDataObject,
            this
        )
    }

    override fun requestAvailability(namespace: String) {
        val availability = JSONObject()
        // Builds the status JSON. For example, success with stored credentials gives
        // {"biometrics":"DATA"} plus a manufacturer key, while an unknown code gives
        // {"biometrics":"NOT_SUPPORTED"}.
        when (biometricManager.biometricAvailable) {
            BIOMETRIC_SUCCESS -> if (secureStorage.hasCredentials(namespace)) {
                availability.put("biometrics", "DATA")
            } else {
                availability.put("biometrics", "NO_DATA")
            }
            BIOMETRIC_ERROR_NO_HARDWARE -> availability.put("biometrics", "NOT_SUPPORTED")
            BIOMETRIC_ERROR_HW_UNAVAILABLE -> availability.put("biometrics", "NOT_ENROLLED")
            BIOMETRIC_ERROR_NONE_ENROLLED -> availability.put("biometrics", "NOT_ENROLLED")
            else -> availability.put("biometrics", "NOT_SUPPORTED")
        }
        // The manufacturer is added for every status except NOT_SUPPORTED.
        if (availability.getString("biometrics") != "NOT_SUPPORTED") {
            availability.put("manufacturer", deviceWrapper.manufacturer)
        }
        javascriptBridge.reportAvailability(availability)
    }

    override fun readData(namespace: String) {
        val biometricAvailable = biometricManager.biometricAvailable == BIOMETRIC_SUCCESS
        val hasCredentials = secureStorage.hasCredentials(namespace)
        // When biometrics is unavailable or nothing is stored, no prompt starts and no bridge call
        // is made.
        if (biometricAvailable && hasCredentials) {
            biometricManager.authenticateToRead(namespace, this)
        }
    }

    override fun clearData(namespace: String) {
        val didSucceed = secureStorage.removeCredentials(namespace)
        if (didSucceed) {
            javascriptBridge.reportDataCleared("SUCCESS")
        } else if (!didSucceed) {
            javascriptBridge.reportDataCleared("FAILURE")
        }
    }

    override fun readCompleted(result: String) {
        javascriptBridge.reportReadDataResult(result)
    }

    override fun writeCompleted(result: String) {
        javascriptBridge.reportWriteDataResult(result)
    }

    override fun writeData(credentials: String, namespace: String) {
        biometricManager.authenticateToWrite(namespace, credentials, this)
    }

    override fun authenticationError() {
        javascriptBridge.reportFailedOrRejectedAuthentication()
    }

    override fun authenticationFailed() {
        javascriptBridge.reportFailedOrRejectedAuthentication()
    }

    override fun promotionAccepted(namespace: String, credentials: String) {
        // Unlocks and reports SUCCESS before the write starts. The write's own outcome arrives
        // later through writeCompleted, after a second biometric prompt.
        loginFlowCompleteLock.unlock("Biometrics")
        javascriptBridge.reportPromotionResult("SUCCESS")
        writeData(credentials, namespace)
    }

    override fun promotionDeclined() {
        loginFlowCompleteLock.unlock("Biometrics")
        javascriptBridge.reportPromotionResult("DECLINED")
    }

    /**
     * A crypto failure removes the stored entry, which sends a clear result to the bridge, and
     * then the user sees the failure dialog.
     */
    override fun onEncryptionException(namespace: String) {
        clearData(namespace)
        biometricManager.presentBiometricsFailedDialog()
    }
}

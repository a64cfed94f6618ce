package tech.solnovia.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.logging2.LoggingBase

import strings.DotVisibilityTask

import tech.solnovia.sdk.XpointSdk
import tech.solnovia.sdk.XpointSdkServices

class WifiScanReceiver: BroadcastReceiver() {
    companion object: LoggingBase()

    /**
     * Other actions are ignored. The success flag defaults to false and is only logged. The wifi
     * update runs whatever its value.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (DotVisibilityTask.decode(-1583560882363L) != intent.action) {
            return
        }
        logger.logDebug { DotVisibilityTask.decode(-1712409901243L) }
        val success = intent.getBooleanExtra(DotVisibilityTask.decode(-1879913625787L), false)
        logger.logDebug { DotVisibilityTask.decode(-1944338135227L) + success }
        /**
         * Does nothing when no SDK instance exists. Exceptions are logged so the broadcast never
         * throws.
         */
        XpointSdk.getInstanceUnsafe()?.let { sdk ->
            try {
                (sdk.services as XpointSdkServices).androidEnvironment.updateWifi()
            } catch (e: Exception) {
                logger.logErrorWithThrowable(DotVisibilityTask.decode(-2343770093755L), e)
            }
        }
    }
}

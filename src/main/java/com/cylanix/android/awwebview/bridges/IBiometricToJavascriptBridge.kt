package com.cylanix.android.awwebview.bridges

import org.json.JSONObject

/**
 * Replies of the biometric vault to the page's `FD_AW_Biometrics` object.
 */
interface IBiometricToJavascriptBridge {
    fun reportAvailability(availabilityObject: JSONObject)

    fun reportReadDataResult(result: String)

    fun reportWriteDataResult(result: String)

    fun reportDataCleared(result: String)

    fun reportPromotionResult(result: String)

    fun reportFailedOrRejectedAuthentication()
}

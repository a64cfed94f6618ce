/*
 * Turns biometric results into JavaScript calls on the page's FD_AW_Biometrics object and runs
 * them in the web view. The view is held only through a WeakReference. Once get() returns null,
 * each report is skipped without error.
 */
package com.cylanix.android.awwebview.bridges

import com.cylanix.android.awwebview.IAWWebView
import java.lang.ref.WeakReference
import org.json.JSONObject

class BiometricToJavascriptBridge(
    private val webView: WeakReference<IAWWebView>,
) : IBiometricToJavascriptBridge {

    override fun reportAvailability(availabilityObject: JSONObject) {
        // The availability object goes in unquoted, as its JSON text, so the page receives an
        // object literal rather than a string.
        val reportAvailabilityJS =
            "FD_AW_Biometrics.checkAvailabilityResponse(%s);".format(availabilityObject.toString())
        webView.get()?.executeJavascript(reportAvailabilityJS)
    }

    // Results are passed as quoted JavaScript string literals so that quotes in them stay data.
    override fun reportReadDataResult(result: String) {
        val reportReadDataResultJS =
            "FD_AW_Biometrics.readDataResponse(%s);".format(JSONObject.quote(result))
        webView.get()?.executeJavascript(reportReadDataResultJS)
    }

    override fun reportWriteDataResult(result: String) {
        val reportWriteDataResultJS =
            "FD_AW_Biometrics.writeDataResponse(%s);".format(JSONObject.quote(result))
        webView.get()?.executeJavascript(reportWriteDataResultJS)
    }

    override fun reportDataCleared(result: String) {
        val reportDataClearedJS =
            "FD_AW_Biometrics.clearDataResponse(%s);".format(JSONObject.quote(result))
        webView.get()?.executeJavascript(reportDataClearedJS)
    }

    override fun reportPromotionResult(result: String) {
        val promotionResultClearedJS =
            "FD_AW_Biometrics.promoteAndWriteDataResponse(%s);".format(JSONObject.quote(result))
        webView.get()?.executeJavascript(promotionResultClearedJS)
    }

    override fun reportFailedOrRejectedAuthentication() {
        // No argument is passed, so readDataResponse runs with undefined instead of the quoted
        // string that reportReadDataResult sends.
        webView.get()?.executeJavascript("FD_AW_Biometrics.readDataResponse();")
    }
}

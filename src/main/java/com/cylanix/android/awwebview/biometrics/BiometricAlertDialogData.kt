/*
 * Holds the optional texts for the biometric promotion dialog and builds them from a JSON object.
 */
package com.cylanix.android.awwebview.biometrics

import org.json.JSONObject

data class BiometricAlertDialogData(val title: String?,
                                             val message: String?,
                                             val okButtonText: String?,
                                             val cancelButtonText: String?) {
    companion object {
        /**
         * getString throws JSONException when a key is absent, so all four keys must be present
         * even though the fields are nullable.
         */
        fun fromJSONObject(jsonObject: JSONObject): BiometricAlertDialogData = with(jsonObject) {
            val title = getString("title")
            val message = getString("message")
            val okButtonText = getString("okButtonText")
            val cancelButtonText = getString("cancelButtonText")
            BiometricAlertDialogData(title, message, okButtonText, cancelButtonText)
        }
    }
}

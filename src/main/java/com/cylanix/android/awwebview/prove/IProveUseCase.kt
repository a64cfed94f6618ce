/*
 * Prefills from an SSN, reporting a JSON result or an error message.
 */
package com.cylanix.android.awwebview.prove

import org.json.JSONObject

interface IProveUseCase {
    fun prefill(ssn: String, onSuccess: (JSONObject) -> Unit, onError: (String) -> Unit)
}

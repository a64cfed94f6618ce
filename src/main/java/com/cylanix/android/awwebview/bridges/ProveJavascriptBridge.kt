package com.cylanix.android.awwebview.bridges

import android.webkit.JavascriptInterface
import com.cylanix.android.awwebview.IAWWebView
import com.cylanix.android.awwebview.prove.IProveUseCase
import java.lang.ref.WeakReference
import org.json.JSONObject

class ProveJavascriptBridge(
    private val proveUseCase: IProveUseCase,
    private val webView: WeakReference<IAWWebView>,
) {

    /**
     * Requests prefill data for the given SSN and reports success or error back to the page.
     * @param ssn The SSN to use for the prefill request.
     */
    @JavascriptInterface
    fun provePrefill(ssn: String) {
        // Callbacks may run after the web view is gone. In that case nothing is reported.
        proveUseCase.prefill(ssn,
            {
                // The payload is wrapped as {"data": ...} and then quoted, so the page gets a JSON
                // string it must parse.
                webView.get()?.executeJavascript("FD_AW_Prove.onSuccessPrefillData(${
                    JSONObject.quote(JSONObject(
                        mapOf("data" to it)
                    ).toString())
                });")
            },
            {
                webView.get()?.executeJavascript("FD_AW_Prove.onErrorPrefillData(${JSONObject.quote(it)});")
            })
    }
}

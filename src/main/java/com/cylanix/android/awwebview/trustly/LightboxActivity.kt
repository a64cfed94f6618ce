/*
 * Opens a bank-selection page in a lightbox activity. The map passed in the intent sets the page
 * URL through its env, localUrl, paymentType and paymentProviderId entries, and is then extended
 * with metadata entries. That map is posted as a query-string body to the URL. The two callbacks
 * set at the end call TrustlyUseCase.notifyInstanceOfCompletion with true or false and then finish
 * the activity. onRestart needs lightboxView, which onCreate sets.
 */
package com.cylanix.android.awwebview.trustly

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.cylanix.android.awwebview.R
import com.paywithmybank.android.sdk.views.PayWithMyBankView
import state.PanelState
import app.label.Preconditions
import java.util.Locale

class LightboxActivity : AppCompatActivity() {

    private lateinit var lightboxView: PayWithMyBankView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_light_box)
        val map = intent.getSerializableExtra("ESTABLISH_DATA") as Map<String, String>

        val pwmbView = findViewById<PayWithMyBankView>(R.id.lightBoxWidget).apply {
            a = PanelState.PANEL_LOADING
            d = HashMap(map)
        }

        lightboxView = pwmbView

        // The env comes from the map and is lowercased; if the map has none, a value from the view
        // is used.
        val env: String? = (map["env"]?.lowercase(Locale.getDefault()) ?: pwmbView.c)
        val localUrl: String? = map["localUrl"]
        val envUrlPrefix = buildString {
            // A null, "prod" or "production" env gives an empty prefix, so the host is
            // paywithmybank.com; "sandbox" gives sandbox.paywithmybank.com.
            if (env != null && env != "prod" && env != "production") {
                append("$env.")
            }
        }
        // The page is "selectBank" only when paymentType is not "Verification" and a
        // paymentProviderId is present; otherwise it is "index".
        val page = if (PAYMENT_TYPE_VERIFICATION != map["paymentType"] && map["paymentProviderId"] != null)
            "selectBank"
        else
            "index"
        val url = if (localUrl != null && "local." == envUrlPrefix) {
            buildString {
                append("http://")
                append(localUrl)
                append("/start/selectBank/")
                append(page)
                append("?v=2.2.1-android-sdk")
            }
        } else {
            buildString {
                append("https://")
                append(envUrlPrefix)
                append("paywithmybank.com/start/selectBank/")
                append(page)
                append("?v=2.2.1-android-sdk")
            }
        }
        try {
            val type = map["deviceType"]
            val deviceType = if (type != null) "$type:android:native" else "mobile:android:native"
            val lang = map["metadata.lang"]
            if (lang != null) pwmbView.d["lang"] = lang
            val context = map["metadata.integrationContext"]
            // The integration context defaults to InAppBrowser only when it is missing or empty.
            if (context == null || context.isEmpty()) {
                pwmbView.d["metadata.integrationContext"] = "InAppBrowser"
            }
            pwmbView.d["metadata.sdkAndroidVersion"] = "2.2.1"
            pwmbView.d["deviceType"] = deviceType
            pwmbView.d[RETURN_URL] = pwmbView.g
            pwmbView.d[CANCEL_URL] = pwmbView.h
            pwmbView.d["grp"] = PayWithMyBankView.i.toString()

            if (pwmbView.d.containsKey("paymentProviderId")) {
                pwmbView.d["widgetLoaded"] = "true"
            }

            // This test reads the env entry copied into the map, not the lowercased env above.
            if ("local" == (pwmbView.d["env"])) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            pwmbView.b.postUrl(url, Preconditions.toQueryString(pwmbView.d).toByteArray())
        } catch (e: Exception) {
        }

        // Report the outcome back to the use case and close the lightbox
        pwmbView.e = { _, returnData ->
            TrustlyUseCase.notifyInstanceOfCompletion(true, returnData)
            finish()
        }
        pwmbView.f = { _, cancelData ->
            TrustlyUseCase.notifyInstanceOfCompletion(false, cancelData)
            finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Each time the activity comes back to the foreground, the page's proceedToChooseAccount
        // script runs in the same web view.
        lightboxView.b.loadUrl(PROCEED_TO_CHOOSE_ACCOUNT)
    }

    companion object {
        private const val RETURN_URL = "returnUrl"
        private const val CANCEL_URL = "cancelUrl"
        private const val PROCEED_TO_CHOOSE_ACCOUNT = "javascript:Paywithmybank.proceedToChooseAccount();"
        private const val PAYMENT_TYPE_VERIFICATION = "Verification"
    }
}

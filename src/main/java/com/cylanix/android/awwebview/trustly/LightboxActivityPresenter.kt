package com.cylanix.android.awwebview.trustly

import android.content.Context
import android.content.Intent
import com.cylanix.android.awwebview.IAWWebView
import java.lang.ref.WeakReference

/**
 * Opens the Trustly lightbox for a deposit's data as a child of the account web view; to proceed
 * to account choice it brings the open lightbox back to the front (its onRestart runs the step).
 */
class LightboxActivityPresenter(
    private val context: Context,
    private val webView: WeakReference<IAWWebView>
) : ILightboxActivityPresenter {

    override fun present(dataMap: Map<String, String>, isProceedToChooseAccount: Boolean) {
        val intent = Intent(context, LightboxActivity::class.java).apply {
            putExtra("ESTABLISH_DATA", HashMap(dataMap))
            if (isProceedToChooseAccount) {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
        }
        webView.get()?.requestStartActivity(intent)
    }
}

package com.cylanix.android.awwebview.tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a URL outside the account web view (browser or the app that owns the scheme).
 */
class ExternalUrlPresenter(private val context: Context) : IExternalUrlPresenter {
    override fun present(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles this URL.
        }
    }
}

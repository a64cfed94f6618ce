package app.webdownload

import android.content.Context

/**
 * Hands a web view download to the app that opens its URL; [contextHolder] gives the context that
 * starts it.
 */
class ExternalDownloadHandler(context: Context) {
    val contextHolder = ContextHolder(context)

    class ContextHolder(val context: Context)
}

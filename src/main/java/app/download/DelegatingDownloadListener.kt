/*
 * Two WebView download listeners. One passes every download to the injected use case unchanged.
 * The other ignores the download details and asks the system to open the URL with an ACTION_VIEW
 * intent started from the handler's context.
 */
package app.download

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import app.webdownload.ExternalDownloadHandler
import com.cylanix.android.awwebview.download.IFileDownloadUseCase

class DelegatingDownloadListener2(private val delegate: ExternalDownloadHandler) : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long,
    ) {
        try {
            // The return in onFailure leaves onDownloadStart without starting anything. Exceptions
            // from startActivity, such as no matching activity, are swallowed.
            val request = kotlin.runCatching { Uri.parse(url) }
                .fold(onSuccess = { Intent(Intent.ACTION_VIEW, it) }, onFailure = { return })
            delegate.contextHolder.context.startActivity(request)
        } catch (ignored: Exception) {
        }
    }
}

class DelegatingDownloadListener(private val delegate: IFileDownloadUseCase):
        DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        delegate.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
    }
}

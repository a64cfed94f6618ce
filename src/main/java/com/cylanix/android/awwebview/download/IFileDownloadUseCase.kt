/*
 * Handles a download started by a page; FileDownloadUseCase opens only its URL externally.
 */
package com.cylanix.android.awwebview.download

interface IFileDownloadUseCase {
    fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long)
}

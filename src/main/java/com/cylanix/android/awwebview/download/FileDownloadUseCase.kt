package com.cylanix.android.awwebview.download

import com.cylanix.android.awwebview.tools.IExternalUrlPresenter

/**
 * A download started by a page opens its URL outside the web view.
 */
class FileDownloadUseCase(private val externalUrlPresenter: IExternalUrlPresenter) : IFileDownloadUseCase {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        url?.let { externalUrlPresenter.present(it) }
    }
}

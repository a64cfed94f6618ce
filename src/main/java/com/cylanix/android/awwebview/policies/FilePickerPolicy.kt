/*
 * Forwards each web view file chooser request to the file picker use case. The callback and params
 * are passed unchanged, and the WebView argument is dropped.
 */
package com.cylanix.android.awwebview.policies

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.cylanix.android.awwebview.filePicker.IFilePickerUseCase

/**
 * @property useCase A retained use case to handle Web view file uploading
 */
class FilePickerPolicy(
    private val useCase: IFilePickerUseCase
) : IWebViewPolicy {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        useCase.filePickerRequested(filePathCallback, fileChooserParams)
    }
}

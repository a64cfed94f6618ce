/*
 * Keeps the page's pending file callback and chooser params between filePickerRequested and
 * filePickerSelected, so the web view can show its chooser after an asynchronous permission
 * request and read the params through getCurrentParams. The expected order is filePickerRequested,
 * then permissionGrantedByUser when permission was asked, then filePickerSelected, which answers
 * the callback and clears both fields.
 */
package com.cylanix.android.awwebview.filePicker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.cylanix.android.awwebview.IAWWebView
import com.cylanix.android.awwebview.tools.IDeviceWrapper
import java.lang.ref.WeakReference

/**
 * A page's file input: asks for read permission when it is missing, then shows the chooser and
 * hands the chosen file (or none) back to the page.
 */
class FilePickerUseCase(
    private val context: Context,
    private val webView: WeakReference<IAWWebView>,
    private val deviceWrapper: IDeviceWrapper
) : IFilePickerUseCase {

    private var callback: ValueCallback<Array<Uri>>? = null
    private var params: WebChromeClient.FileChooserParams? = null

    override fun filePickerRequested(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?) {
        callback = filePathCallback
        params = fileChooserParams
        if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            webView.get()?.showFileChooser()
        } else {
            webView.get()?.requestReadPermission()
        }
    }

    override fun permissionGrantedByUser(granted: Boolean) {
        if (granted) {
            webView.get()?.showFileChooser()
        } else {
            // A denied permission still answers the page, with null, so its file input isn't left
            // waiting for a result.
            filePickerSelected(null)
        }
    }

    override fun getCurrentParams(): WebChromeClient.FileChooserParams? = params

    override fun filePickerSelected(uri: Uri?) {
        // A null uri sends null, which the page takes as no file chosen.
        callback?.onReceiveValue(uri?.let { arrayOf(it) })
        callback = null
        params = null
    }
}

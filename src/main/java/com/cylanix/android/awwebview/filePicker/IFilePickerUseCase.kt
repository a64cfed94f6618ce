/*
 * The file input flow between the chrome client, the permission result and the chooser's pick.
 * FilePickerUseCase holds the pending state between these calls.
 */
package com.cylanix.android.awwebview.filePicker

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

interface IFilePickerUseCase {
    fun filePickerRequested(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?)

    fun permissionGrantedByUser(granted: Boolean)

    fun getCurrentParams(): WebChromeClient.FileChooserParams?

    fun filePickerSelected(uri: Uri?)
}

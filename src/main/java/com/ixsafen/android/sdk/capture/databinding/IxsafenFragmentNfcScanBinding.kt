package com.ixsafen.android.sdk.capture.databinding

import android.view.View
import android.widget.TextView
import com.ixsafen.android.sdk.capture.R

/**
 * View binding of ixsafen_fragment_nfc_scan: the screen's title and the text under it.
 */
class IxsafenFragmentNfcScanBinding private constructor(
    val root: View,
    val title: TextView,
    val description: TextView
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = IxsafenFragmentNfcScanBinding(
            view,
            view.findViewById(R.id.title),
            view.findViewById(R.id.description)
        )
    }
}

package com.ixsafen.android.sdk.capture.databinding

import android.view.View
import android.widget.TextView
import com.ixsafen.android.sdk.capture.R

/**
 * View binding of ixsafen_fragment_bulleted_message: the screen's title and the text under it.
 */
class IxsafenFragmentBulletedMessageBinding private constructor(
    val root: View,
    val title: TextView,
    val description: TextView
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = IxsafenFragmentBulletedMessageBinding(
            view,
            view.findViewById(R.id.title),
            view.findViewById(R.id.description)
        )
    }
}

package com.ixsafen.android.sdk.capture.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ixsafen.android.sdk.capture.R

/**
 * View binding of ixsafen_workflow_retry_fragment: the retry screen's title, description and button.
 */
class IxsafenWorkflowRetryFragmentBinding private constructor(
    val root: View,
    val title: TextView,
    val description: TextView,
    val retryButton: Button
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = IxsafenWorkflowRetryFragmentBinding(
            view,
            view.findViewById(R.id.title),
            view.findViewById(R.id.description),
            view.findViewById(R.id.retryButton)
        )
    }
}

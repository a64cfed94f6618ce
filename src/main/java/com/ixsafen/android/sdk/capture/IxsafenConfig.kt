package com.ixsafen.android.sdk.capture

import android.content.Context
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import java.io.Serializable
import java.util.Locale

/**
 * What one run of the SDK does: the SDK token that authorises its uploads, the custom flow of
 * steps (a document step when none is given), the locale of its screens and, in workflow mode, the
 * workflow run (a com.ixsafen.android.sdk.workflow.WorkflowConfig; held as Serializable so this
 * class needs nothing of the workflow part).
 */
class IxsafenConfig private constructor(
    val sdkToken: String?,
    val flowSteps: Array<FlowStep>?,
    val locale: Locale?,
    val workflowConfig: Serializable? = null
) : Serializable {

    class Builder(context: Context) {
        private var sdkToken: String? = null
        private var flowSteps: Array<FlowStep>? = null
        private var locale: Locale? = null
        private var workflowConfig: Serializable? = null

        fun withSDKToken(sdkToken: String) = apply { this.sdkToken = sdkToken }

        fun withCustomFlow(flowSteps: Array<FlowStep>) = apply { this.flowSteps = flowSteps }

        fun withLocale(locale: Locale) = apply { this.locale = locale }

        fun withWorkflowConfig(workflowConfig: Serializable) = apply { this.workflowConfig = workflowConfig }

        fun build() = IxsafenConfig(sdkToken, flowSteps, locale, workflowConfig)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}

package com.ixsafen.android.sdk.capture

import android.content.Context
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.workflow.WorkflowConfig
import java.io.Serializable
import java.util.Locale

/**
 * What one run of the SDK does: the SDK token that authorises its uploads, the custom flow of
 * steps (a document step when none is given), the locale of its screens and, in workflow mode, the
 * workflow run.
 */
class IxsafenConfig private constructor(
    val sdkToken: String?,
    val flowSteps: Array<FlowStep>?,
    val locale: Locale?,
    val workflowConfig: WorkflowConfig? = null
) : Serializable {

    class Builder(context: Context) {
        private var sdkToken: String? = null
        private var flowSteps: Array<FlowStep>? = null
        private var locale: Locale? = null
        private var workflowConfig: WorkflowConfig? = null

        fun withSDKToken(sdkToken: String) = apply { this.sdkToken = sdkToken }

        fun withCustomFlow(flowSteps: Array<FlowStep>) = apply { this.flowSteps = flowSteps }

        fun withLocale(locale: Locale) = apply { this.locale = locale }

        fun withWorkflowConfig(workflowConfig: WorkflowConfig) = apply { this.workflowConfig = workflowConfig }

        fun build() = IxsafenConfig(sdkToken, flowSteps, locale, workflowConfig)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}

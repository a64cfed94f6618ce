package com.telrofen.welcome_sdk

/**
 * The flow an onboarding runs, built with FlowConfig.Builder; [flowTag] names the flow (the
 * delayed-onboarding store keeps it with the onboarding).
 */
class FlowConfig private constructor(builder: Builder) {

    val flowTag: String? = builder.flowTag

    class Builder {
        internal var flowTag: String? = null

        fun setFlowTag(tag: String?) = apply { flowTag = tag }

        fun build(): FlowConfig = FlowConfig(this)
    }
}

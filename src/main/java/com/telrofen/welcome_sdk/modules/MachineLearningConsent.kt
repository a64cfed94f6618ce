package com.telrofen.welcome_sdk.modules

/**
 * Instances of this class tell the SDK about machine-learning consent module settings: which
 * regulation's consent text the screen asks for.
 */
class MachineLearningConsent private constructor(builder: Builder) : BaseModule(Modules.ML_CONSENT) {

    val consentType: ConsentType = builder.consentType

    /** The regulation the consent follows; [type] is the value the consent API takes. */
    enum class ConsentType(val type: String) {
        US("US");

        companion object {
            /** The type whose value is [value]; an unknown value gives US. */
            @JvmStatic
            fun fromValue(value: String?): ConsentType = values().firstOrNull { it.type == value } ?: US
        }
    }

    class Builder {
        internal var consentType = ConsentType.US

        /** A null type keeps the default, US. */
        fun setConsentType(type: ConsentType?) = apply { consentType = type ?: ConsentType.US }

        fun build(): MachineLearningConsent = MachineLearningConsent(this)
    }
}

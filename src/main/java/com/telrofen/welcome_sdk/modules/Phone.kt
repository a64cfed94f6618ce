package com.telrofen.welcome_sdk.modules

/**
 * Phone module settings: whether the entered number is confirmed with a one-time code, and the
 * region prefix the number field starts with (-1: none).
 */
class Phone private constructor(builder: Builder) : BaseModule(Modules.PHONE) {

    val otpVerificationEnabled: Boolean = builder.otpVerificationEnabled
    val defaultRegionPrefix: Int = builder.defaultRegionPrefix

    class Builder {
        internal var otpVerificationEnabled = false
        internal var defaultRegionPrefix = -1

        fun setOtpVerificationEnabled(enabled: Boolean) = apply { otpVerificationEnabled = enabled }
        fun setDefaultRegionPrefix(prefix: Int) = apply { defaultRegionPrefix = prefix }

        fun build(): Phone = Phone(this)
    }
}

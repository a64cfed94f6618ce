package com.telrofen.welcome_sdk.modules

/** Email module settings: whether the entered address is confirmed with a one-time code. */
class Email private constructor(builder: Builder) : BaseModule(Modules.EMAIL) {

    val otpVerificationEnabled: Boolean = builder.otpVerificationEnabled

    class Builder {
        internal var otpVerificationEnabled = false

        fun setOtpVerificationEnabled(enabled: Boolean) = apply { otpVerificationEnabled = enabled }

        fun build(): Email = Email(this)
    }
}

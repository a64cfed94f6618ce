package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The one-time-code entry of the OTP and captcha screens. */
open class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)

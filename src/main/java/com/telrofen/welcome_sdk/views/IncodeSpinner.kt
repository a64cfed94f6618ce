package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

/** The SDK's themed drop-down (the CURP form's state and gender pickers). */
open class IncodeSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Spinner(context, attrs, defStyleAttr)

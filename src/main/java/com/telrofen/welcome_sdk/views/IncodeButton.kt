package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** The SDK's themed button. */
open class IncodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Button(context, attrs, defStyleAttr)

package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The SDK's themed divider line. */
open class IncodeDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)

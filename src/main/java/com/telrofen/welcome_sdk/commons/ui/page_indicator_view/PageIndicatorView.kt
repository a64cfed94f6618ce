package com.telrofen.welcome_sdk.commons.ui.page_indicator_view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The dots under the tutorials' pages. */
open class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)

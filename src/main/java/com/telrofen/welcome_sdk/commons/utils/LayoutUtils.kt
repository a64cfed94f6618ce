package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.util.TypedValue
import android.view.View

/** Layout helpers of the SDK's views. */
object LayoutUtils {

    @JvmStatic
    fun convertDpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** Measures and lays out [view] again (posted by the screens after they change its content). */
    @JvmStatic
    fun updateLayout(view: View) {
        view.requestLayout()
        view.invalidate()
    }
}

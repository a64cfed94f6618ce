/*
 * Converts dp values to pixel sizes using the context's display metrics, returning Int from the
 * Context extensions and Float from the plain static helpers.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.TypedValue

object Utils {
    /**
     * The scaled float is truncated toward zero by toInt, so at density 2.625, 10dp gives 26.25
     * and then 26.
     */
    @JvmStatic
    fun Context.toPx(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()

    /** [dp] density-independent pixels in pixels. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    )

    /** [dp] whole density-independent pixels in pixels. */
    @JvmStatic
    fun dpIntToPx(context: Context, dp: Int): Float = dpToPx(context, dp.toFloat())

    @JvmStatic
    fun Context.toSp(sp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        sp.toFloat(),
        resources.displayMetrics
    ).toInt()
}

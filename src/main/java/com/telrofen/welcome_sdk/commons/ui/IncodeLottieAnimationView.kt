package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The SDK's animated illustrations (tutorial and QR tips); here it shows a still image. */
open class IncodeLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    /** Told when the view's animation has played to its end. */
    interface LottieAnimationEndListener {
        fun onLottieAnimationEnd()
    }
}

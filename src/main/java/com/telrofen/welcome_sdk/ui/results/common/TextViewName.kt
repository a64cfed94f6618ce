package com.telrofen.welcome_sdk.ui.results.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The results header's name: the full name, or only its first word while the header is collapsed
 * (ScrollingNameScoreBehaviour switches between the two).
 */
class TextViewName @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr) {

    private var fullName: CharSequence? = null

    fun showShortName() {
        val name = fullName ?: text.also { fullName = it }
        text = name.trim().split(' ').first()
    }

    fun showFullName() {
        fullName?.let { text = it }
        fullName = null
    }
}

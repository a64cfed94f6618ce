package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

private const val DOUBLE_CLICK_DELAY_MS = 1000L

/** Disables the view for a second after a click, so that a second tap does not run the action twice. */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, DOUBLE_CLICK_DELAY_MS)
}

/** Shows the view, or removes it from the layout. */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Closes the soft keyboard that this view's window shows. */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

package com.ixsafen.android.sdk.capture.utils

import android.view.View

/**
 * Hides the view and frees its space.
 */
fun View.toGone() {
    visibility = View.GONE
}

package com.ixsafen.android.sdk.capture.utils

/**
 * Whether a view of the capture screens is shown, hidden keeping its space, or gone.
 */
enum class Visibility {
    VISIBLE,
    INVISIBLE,
    GONE,
}

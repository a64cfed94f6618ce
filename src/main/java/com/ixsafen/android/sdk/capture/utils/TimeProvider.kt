package com.ixsafen.android.sdk.capture.utils

/**
 * Tells the current time (a seam for tests).
 */
open class TimeProvider

package com.ixsafen.android.sdk.capture.utils

import timber.log.Timber

/**
 * The SDK's catch-all error consumer: logs the failure.
 */
fun c(throwable: Throwable) {
    Timber.e(throwable)
}

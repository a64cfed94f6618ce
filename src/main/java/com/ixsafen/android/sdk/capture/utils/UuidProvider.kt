package com.ixsafen.android.sdk.capture.utils

/**
 * Makes random uuids (a seam for tests).
 */
open class UuidProvider

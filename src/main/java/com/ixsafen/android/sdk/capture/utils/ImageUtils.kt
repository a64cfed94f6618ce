package com.ixsafen.android.sdk.capture.utils

/**
 * The SDK's picture helpers.
 */
class ImageUtils

package com.ixsafen.android.sdk.capture.internal.util

/**
 * The SDK's cache of downloaded files.
 */
class FileCache

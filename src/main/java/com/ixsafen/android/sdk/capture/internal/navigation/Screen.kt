package com.ixsafen.android.sdk.capture.internal.navigation

/**
 * A destination of the SDK's screen navigation.
 */
interface Screen

package com.ixsafen.android.sdk.capture.native_detector

/**
 * The SDK's on-device document detector (a native library the build does not carry).
 */
class NativeDetector

package com.telrofen.welcome_sdk

/** How the SDK runs: the full onboarding, or capture only (IncodeWelcome.isCaptureOnlyMode), where analytics stay off. */
enum class SdkMode {
    STANDARD,
    CAPTURE_ONLY
}

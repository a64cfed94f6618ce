package com.ixsafen.android.sdk.capture

/**
 * Why the user left the SDK's screens without completing the flow.
 */
enum class ExitCode {
    USER_LEFT_ACTIVITY,
    USER_CONSENT_DENIED,
    CAMERA_PERMISSION_DENIED
}

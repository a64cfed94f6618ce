package app.prove

import android.content.Context

/** What the carrier-authentication checks run with: the app context and the SDK's logger. */
class DeviceEnvironment(
    val context: Context,
    val logger: Any,
)

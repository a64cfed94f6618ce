package app.source

import app.device.DeviceInfo2
import app.doctor2.NetworkClient
import app.http.cache.SessionTrigger

/** How the app is being used: what started this session, how long it ran, how often it launched. */
class UsageInfo(
    val sessionState: SessionTrigger,
    val durationMs: Long,
    val launchCount: Int,
)

/**
 * What a collector event reports besides its own fields: the device, the app and SDK (a
 * NetworkClient in its (enabled, package, name, version, SDK version) form) and the usage.
 */
class SourceProvider(
    val deviceInfo: DeviceInfo2?,
    val doctorSession: NetworkClient?,
    val usageInfo: UsageInfo?,
)

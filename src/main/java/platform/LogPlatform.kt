package platform

import okhttp3.internal.platform.Platform

/**
 * OkHttp's platform under the name the code calls: current is okhttp3.internal.platform.Platform.get(),
 * whose log(message) writes through the platform's logger.
 */
object LogPlatform {
    @JvmStatic
    val current: Platform
        get() = Platform.get()
}

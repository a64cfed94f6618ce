package app.headers

import app.device.DeviceInfo2
import app.http.cache.SdkConfig

/** The headers a session asks its requests to carry. */
object HeaderBuilder {
    const val AUTHORIZATION = "X-PX-AUTHORIZATION"

    /**
     * The session's token cookie as version:value (`_px3` gives version 3), else "1" while the
     * collector has handed out none. [deviceInfo] is the device the request is sent from.
     */
    @JvmStatic
    fun build(config: SdkConfig, deviceInfo: DeviceInfo2): HashMap<String, String> {
        val headers = HashMap<String, String>()
        val field = config.storage?.fields?.firstOrNull()
        val version = field?.name?.removePrefix("_px")
        headers[AUTHORIZATION] = if (field != null) "$version:${field.value}" else "1"
        return headers
    }
}

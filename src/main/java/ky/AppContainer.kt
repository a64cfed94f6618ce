package ky

import app.device.DeviceInfo2
import app.http.cache.SdkConfig
import java.net.HttpCookie
import java.net.URL
import org.json.JSONObject

/** The cookies a session sets in web views for a page's URL. */
object AppContainer {
    /** The cookie [name]=[value] for [url]'s host (a leading "www." widened to the domain), path "/". */
    @JvmStatic
    fun buildCookie(url: String, name: String, value: String): String {
        val cookie = HttpCookie(name, value)
        cookie.version = 0
        cookie.path = "/"
        cookie.domain = URL(url).host.replace("www.", ".")
        return "$cookie; Domain=${cookie.domain}; Path=${cookie.path}"
    }

    /** The `_px_mobile_data` value: the device's fingerprint (its ANDROID_ID) as JSON, {} without one. */
    @JvmStatic
    fun buildMobileData(config: SdkConfig, deviceInfo: DeviceInfo2): String {
        val data = HashMap<String, String>()
        deviceInfo.androidId?.let { data["mobile_device_fp"] = it }
        return JSONObject(data as Map<*, *>).toString()
    }
}

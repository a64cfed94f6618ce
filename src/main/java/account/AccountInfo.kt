package account

import android.net.Uri
import android.os.Build
import flagmodels.DeviceInfo
import flagmodels.SiteInfo

/** This device, as the flag context describes it. */
fun getDeviceInfo(): DeviceInfo = DeviceInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE)

/** The site of [casinoUrl]: its host, or the text itself when it has none. */
fun getSiteInfo(casinoUrl: String): SiteInfo = SiteInfo(Uri.parse(casinoUrl).host ?: casinoUrl)

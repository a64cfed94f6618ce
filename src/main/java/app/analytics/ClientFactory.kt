package app.analytics

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * Builds the experiment user from what the device tells: the app's version, the platform, the OS
 * release, the language and the device's maker and model. No user or device id.
 */
class ClientFactory(context: Context) {

    private val version: String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }

    fun create(): User = User(
        version = version,
        platform = "Android",
        os = "android " + Build.VERSION.RELEASE,
        language = Locale.getDefault().language,
        deviceManufacturer = Build.MANUFACTURER,
        deviceModel = Build.MODEL,
    )
}

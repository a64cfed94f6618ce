/*
 * Adds to every outgoing request a User-Agent made of a fixed app prefix and the installed
 * package's version name.
 */
package app.network2

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val context: Context,
) : Interceptor {
    /**
     * header() replaces any User-Agent the request already has instead of adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request()
            .newBuilder()
            .header(
                name = "User-Agent",
                value = "SampleApp-Android/${context.getAppVersionName()}"
            )
            .build()
            .let { chain.proceed(it) }

    private fun Context.getAppVersionName(): String {
        return try {
            val packageInfo =
                packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            // On lookup failure the version is empty, so the header ends in a bare slash.
            Log.e("AppVersion", "Package name not found", e)
            ""
        }
    }
}

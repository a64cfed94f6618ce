/*
 * Replaces the User-Agent header on each outgoing request with a fixed prefix plus the app's
 * version name. The version is looked up through the wrapper's context every time a request passes
 * through.
 */
package casino.network

import android.content.pm.PackageManager
import android.util.Log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor(private val wrapper: CasinoRetrofitWrapper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.run {
            // Headers are rebuilt on a copy, since OkHttp requests are immutable; any User-Agent
            // the caller set is dropped first.
            val request = request()
                .let { originalRequest: Request ->
                    originalRequest.newBuilder()
                        .removeHeader("User-Agent")
                        .header("User-Agent", "Acme-Casino-Android/${getAppVersion()}")
                        .build()
                }
            proceed(request)
        }
    }

    /**
     * Reads the version name of this app's own package; if the package lookup fails, it logs the
     * error and the version part of the header is left empty.
     */
    private fun getAppVersion(): String {
        return try {
            val packageInfo =
                wrapper.context.packageManager.getPackageInfo(wrapper.context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("AppVersion", "Package name not found", e)
            ""
        }
    }
}

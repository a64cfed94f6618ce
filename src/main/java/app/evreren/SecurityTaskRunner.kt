/*
 * Runs one of several session tasks picked by variant, casting its two untyped arguments to what
 * that task needs. Variants 0 to 2 pass a callback, custom params or a policy to SessionManager.
 * Variant 3 downloads a bundle to the cache and then runs the callback. Variant 4 sends and then
 * clears a stored exception report. Any other value builds request headers for a URL's session
 * into a result holder. Since invoke returns Unit, results reach the caller through callbacks, the
 * cache file, storage or that holder.
 */
package app.evreren

import android.content.Context
import app.adapter.ObserverAdapter
import app.headers.HeaderBuilder
import app.protocol.HttpMethod
import app.http.cache.ChallengeController
import app.http.cache.ChallengeResult
import app.http.cache.SessionManager
import app.net.PxRequestClient
import app.storage.StorageKey
import app.storage.SummaryStorage
import app.support.AppHelper
import com.google.android.gms.instantapps.InstantApps
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.main.PXPolicy
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import kotlin.jvm.internal.Ref

class SecurityTaskRunner(private val argument: Any?, private val mEventPropertiesJson: Any?, private val variant: Int) {

    /**
     * Takes its first two values in swapped order, so the first parameter becomes
     * mEventPropertiesJson.
     */
    constructor(mEventPropertiesJson: Any?, argument: String, variant: Int) : this(argument, mEventPropertiesJson, variant)

    /**
     * A lone string selects variant 4, the exception report stored for that string.
     */
    constructor(argument: String) : this(argument, null, 4)

    suspend operator fun invoke() {
        when (variant) {
            // Each case casts argument and mEventPropertiesJson to its own types, and a mismatch
            // throws ClassCastException.
            0 -> SessionManager.runWhenReady(argument as String, mEventPropertiesJson as () -> Unit)
            1 -> SessionManager.setCustomParams(mEventPropertiesJson as HashMap<String, String>, argument as String)
            2 -> SessionManager.setPolicy(mEventPropertiesJson as PXPolicy, argument as String)
            3 -> {
                // downloads the doctor app bundle into the cache, failures are ignored
                try {
                    // The callback after this block runs whether or not the download worked.
                    val url = ((argument as ObserverAdapter).client as PxRequestClient).sendRequest("https://evreren.jfrog.io/artifactory/files/doctor-app-assets/android/1.0/doctor_app.zip", HttpMethod.GET, hashMapOf(), null) as HttpResponse
                    url.body<InputStream>().use { inputStream ->
                        FileOutputStream(File(((argument as ObserverAdapter).context as Context).getCacheDir().getAbsolutePath() + "/px/doctor_app_1.0.zip")).use { output ->
                            inputStream.copyTo(output)
                        }
                    }
                } catch (ex: Exception) {
                }
                (mEventPropertiesJson as () -> Unit).invoke()
            }
            4 -> {
                // sends the stored exception report and clears it afterwards
                val result: String = SummaryStorage.read(StorageKey.EXCEPTION, argument as String) ?: return
                // Without an application nothing is sent, and the stored report stays.
                val context: Context? = SessionManager.application
                if (context == null) return
                val appInfo = AppHelper(18, 0).getDeviceInfo(context)
                val appPackageName = context.applicationContext.packageName
                // labelRes 0 means the label is a plain string, not a resource; with no label at all,
                // the package name.
                var appName = if (context.getApplicationInfo().labelRes == 0) {
                    context.applicationInfo.nonLocalizedLabel?.toString() ?: appPackageName
                } else {
                    context.getString(context.applicationInfo.labelRes)
                }
                var appVersion: String? = null
                val packageInfo = context.getPackageManager().getPackageInfo(context.packageName, 0)
                appVersion = packageInfo.versionName
                val sdkVersion = EvreRen.sdkVersion()
                val isInstantApp = InstantApps.getPackageManagerCompat(context).isInstantApp()
                // Install type, package, label, version and SDK version travel with the report as
                // its app details.
                val sessionState = app.doctor2.NetworkClient(
                    isInstantApp,
                    appPackageName,
                    appName,
                    appVersion!!,
                    sdkVersion
                )
                try {
                    // On a failed send the method returns before clearing, so the report stays
                    // stored for a later run.
                    PxRequestClient().sendErrorReport(argument, result, true, appInfo, sessionState)
                } catch (err: Exception) {
                    return
                }
                try {
                    // Writing null under the exception key clears the report, and a failed clear
                    // is ignored.
                    SummaryStorage.write(null, StorageKey.EXCEPTION, argument)
                } catch (e: Exception) {
                }
            }
            else -> {
                // stores the headers built for the session that serves the URL
                val url = URL(argument as String)
                val sessionState: ChallengeResult? = SessionManager.matchesDomain(url)
                // When no session serves the URL's domain, the holder keeps whatever it held.
                if (sessionState == null) return
                val session = sessionState as ChallengeController
                val player = mEventPropertiesJson as Ref.ObjectRef<Any?>
                val appInfo = AppHelper(18, 0).getDeviceInfo(session.context)
                // The caller reads the built headers from this holder once invoke returns.
                player.element = HeaderBuilder.build(session.config, appInfo)
            }
        }
    }
}

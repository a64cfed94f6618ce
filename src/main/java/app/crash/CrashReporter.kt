/*
 * Acts as an uncaught-exception handler that reports only throwables with a stack frame in the
 * SDK's package. It gathers exception, app and device fields into a JSON object and stores it as
 * an exception summary under appId. It then passes the throwable on to previousHandler. appId and
 * previousHandler must be set beforehand for storing and chaining to happen.
 */
package app.crash

import app.http.cache.SessionManager as NetworkClient
import app.support.AppHelper
import com.google.android.gms.instantapps.InstantApps
import com.evreren.mobile_sdk.EvreRen
import app.storage.StorageKey
import app.storage.SummaryStorage
import java.util.Date
import org.json.JSONObject
import report.FunctionAdapter

/**
 * Installed as the thread's uncaught-exception handler; reports only crashes raised from
 * EvreRen SDK frames.
 */
object CrashReporter : Thread.UncaughtExceptionHandler {
    /**
     * Set on entry and not cleared in this object, so every call after the first returns at once.
     */
    var handling = false
    var installed = false
    var appId: String? = null
    /**
     * Handler called after reporting; when null, handling ends here.
     */
    var previousHandler: Thread.UncaughtExceptionHandler? = null
    var reporting = false


    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (handling) {
            return
        }
        handling = true
        
        // Only crashes thrown from inside the EvreRen SDK are reported
        var matchesPrefix = false
        for (element in throwable.stackTrace) {
            val className = element.className

            // The match is case-sensitive and stops at the first matching frame, at any depth.
            if (className.startsWith("com.evreren.mobile_sdk", false)) {
                matchesPrefix = true
                break
            }
        }

        if (matchesPrefix) {
            // Without an application context this map stays empty, and an empty JSON object is
            // still stored.
            val fields = HashMap<String, Any>()
            val context = NetworkClient.application
            if (context != null) {
                val deviceInfo = AppHelper(18, 0).getDeviceInfo(context)
                val packageName = context.applicationContext.packageName
                val applicationInfo = context.applicationInfo
                val appLabelResId = applicationInfo.labelRes
                // A labelRes of 0 means no string resource, so the plain label is used, or the
                // package name when there is no label at all.
                val appName =
                    if (appLabelResId == 0) {
                        applicationInfo.nonLocalizedLabel?.toString() ?: packageName
                    } else {
                        context.getString(appLabelResId)
                    }
                val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                val sdkVersion = EvreRen.sdkVersion()
                InstantApps.getPackageManagerCompat(context).isInstantApp()

                val components = ArrayList<String>()
                // Frames keep stack order, so the most recent call comes first in the list.
                for (element in throwable.stackTrace) {
                    components.add(element.toString())
                }

                fields[FunctionAdapter.EXCEPTION_CALL_STACK_SYMBOLS.key()] = components
                fields[FunctionAdapter.EXCEPTION_NAME.key()] = throwable.toString()
                // A null message becomes the text "null" rather than leaving the field out.
                fields[FunctionAdapter.EXCEPTION_REASON.key()] = throwable.message.toString()
                // Milliseconds are cut down to whole seconds, e.g. 1700000123456 becomes
                // 1700000123.
                fields[FunctionAdapter.TIMESTAMP.key()] = (Date().time / 1000)
                appId?.let { fields[FunctionAdapter.APP_ID.key()] = it }
                fields[FunctionAdapter.SDK_VERSION.key()] = sdkVersion
                fields[FunctionAdapter.APP_NAME.key()] = appName
                fields[FunctionAdapter.APP_VERSION.key()] = appVersion
                fields[FunctionAdapter.BUNDLE_IDENTIFIER.key()] = packageName
                fields[FunctionAdapter.DEVICE_MODEL.key()] = deviceInfo.deviceModel
                fields[FunctionAdapter.OS_VERSION.key()] = deviceInfo.osVersion
            }

            val jsonPayload = JSONObject()
            for ((key, value) in fields) {
                jsonPayload.putOpt(key, value)
            }
            val payload = jsonPayload.toString()
            // Without an app id the payload is built but nothing is stored.
            if (appId != null) {
                SummaryStorage.store(payload, StorageKey.EXCEPTION, appId!!)
            }
        }

        // A local copy is read once, so the null check and the call use the same handler.
        val previousHandler = previousHandler
        previousHandler?.uncaughtException(thread, throwable)
    }
}

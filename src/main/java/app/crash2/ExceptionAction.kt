package app.crash2

import android.content.SharedPreferences
import java.io.IOException
import java.net.URL
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.json.JSONObject
import storage.UriSource

/** Where [exceptionAction] keeps the last report in the SDK's store. */
const val EXCEPTION_REPORT_KEY = "PX_EXCEPTION_REPORT"

/**
 * Records a report in the SDK's store: its type, the summary, the detail [detail] builds and the
 * app id. Written at once (commit), since a crash report is taken while the process is going down.
 * Nothing is kept before the SDK has a context.
 */
fun exceptionAction(type: ReportType, summary: String, detail: () -> String) {
    val sdk = PxSdk.getInstance()
    val context = sdk.context ?: return
    val report = JSONObject()
        .put("type", type.name)
        .put("summary", summary)
        .put("detail", detail())
        .put("appId", sdk.appId)
    (UriSource.get(context).preferences as SharedPreferences).edit()
        .putString(EXCEPTION_REPORT_KEY, report.toString())
        .commit()
}

/**
 * Sends the report [exceptionAction] kept (a crash of an earlier run) to the collector's clientError
 * endpoint, as the newer SDK sends its own (g=0, the report's JSON as r), and clears it once the
 * collector took it. A report that could not be sent stays for the next start.
 */
fun sendStoredReport(sdk: PxSdk) {
    val preferences = sdk.store.preferences as SharedPreferences
    val report = preferences.getString(EXCEPTION_REPORT_KEY, null) ?: return
    val collector = sdk.collectorUrl ?: return
    val url = URL(collector, "/api/v1/collector/clientError").toString().toHttpUrl().newBuilder()
        .addQueryParameter("g", "0")
        .addQueryParameter("r", report)
        .build()
    try {
        CommandDispatcher.client(sdk.dispatcherSettings).newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return
        }
    } catch (e: IOException) {
        return
    }
    preferences.edit().remove(EXCEPTION_REPORT_KEY).apply()
}

package app.crash2

import android.content.SharedPreferences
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

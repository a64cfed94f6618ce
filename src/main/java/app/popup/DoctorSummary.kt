package app.popup

import app.webview.WebViewSummary
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * One doctor run: its checks and the two framework tests. Saved as JSON (nested summaries as JSON
 * strings), read back by NetworkClient.loadSummary.
 */
class DoctorSummary() {
    var uuid: String = UUID.randomUUID().toString()
    var date: Date? = null
    var startOnLaunchOK = false
    var configOK = false
    var vidOK = false
    var nativeSummary: NativeSummary? = null
    var webViewSummary: WebViewSummary? = null

    /** The checks as the summary list (StepEvaluator) reads them, in test order. */
    val configurationLoaded: Boolean get() = startOnLaunchOK
    val nativeInitialized: Boolean get() = configOK
    val nativeMobileEnabled: Boolean get() = vidOK
    val nativeChallenge: NativeSummary? get() = nativeSummary
    val webViewChallenge: WebViewSummary? get() = webViewSummary

    /** A summary read back from storage: the fields are filled in by the reader. */
    constructor(restored: Int) : this()

    fun toJson(): JSONObject = JSONObject()
        .put("uuid", uuid)
        .put("date", date?.let { DATE_FORMAT.format(it) } ?: JSONObject.NULL)
        .put("startOnLaunchOK", startOnLaunchOK)
        .put("configOK", configOK)
        .put("vidOK", vidOK)
        .put("nativeSummary", nativeSummary?.toJson()?.toString() ?: JSONObject.NULL)
        .put("webViewSummary", webViewSummary?.toJson()?.toString() ?: JSONObject.NULL)

    companion object {
        @JvmField
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
    }
}

package app.webview

import org.json.JSONObject

/** The web view framework test's steps, each passed or not. */
class WebViewSummary {
    var webViewSynced = false
    var challengeShown = false
    var challengeDismissed = false

    /** The three steps in test order, as the completion screen reads them. */
    val step1: Boolean get() = webViewSynced
    val step2: Boolean get() = challengeShown
    val step3: Boolean get() = challengeDismissed

    /** The same three steps in test order, as the summary list (StepEvaluator) reads them. */
    val hasHttpHeaders: Boolean get() = step1
    val hasClearanceCookie: Boolean get() = step2
    val hasDomainCookie: Boolean get() = step3

    fun toJson(): JSONObject = JSONObject()
        .put("webViewSynced", webViewSynced)
        .put("challengeShown", challengeShown)
        .put("challengeDismissed", challengeDismissed)
}

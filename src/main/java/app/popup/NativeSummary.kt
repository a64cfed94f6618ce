package app.popup

import org.json.JSONObject

/** The native framework test's steps, each passed or not. */
class NativeSummary {
    var headersOK = false
    var responseHandlerCalled = false
    var mobileChallengeOK = false
    var challengeShown = false
    var challengeDismissed = false
    var callbacksCalled = false

    /** The six steps in test order, as the completion screen reads them. */
    val step1: Boolean get() = headersOK
    val step2: Boolean get() = responseHandlerCalled
    val step3: Boolean get() = mobileChallengeOK
    val step4: Boolean get() = challengeShown
    val step5: Boolean get() = challengeDismissed
    val step6: Boolean get() = callbacksCalled

    /** The same six steps in test order, as the summary list (StepEvaluator) reads them. */
    val isChallengeShown: Boolean get() = step1
    val isChallengeDismissed: Boolean get() = step2
    val isCallbackCalled: Boolean get() = step3
    val isWebViewSynced: Boolean get() = step4
    val isWebViewChallengeShown: Boolean get() = step5
    val isWebViewChallengeCompleted: Boolean get() = step6

    fun toJson(): JSONObject = JSONObject()
        .put("headersOK", headersOK)
        .put("responseHandlerCalled", responseHandlerCalled)
        .put("mobileChallengeOK", mobileChallengeOK)
        .put("challengeShown", challengeShown)
        .put("challengeDismissed", challengeDismissed)
        .put("callbacksCalled", callbacksCalled)
}

/*
 * Receives the onboarding SDK's listener callbacks and turns each one into an OnboardingResult for
 * every registered observer. Because the map is concurrent, iterating it while observers are added
 * or removed does not throw.
 */
package app.incode.flow

import com.telrofen.welcome_sdk.IncodeWelcome
import java.util.concurrent.ConcurrentHashMap

internal object OnboardingResultDispatcher : IncodeWelcome.OnboardingListener() {
    val observers = ConcurrentHashMap<Any, (OnboardingResult) -> Unit>()

    private fun notifyObservers(result: OnboardingResult) {
        observers.values.forEach { it(result) }
    }

    override fun onError(error: Throwable?) {
        super.onError(error)
        // A null error still produces a result, with the text "Unknown Error - null".
        notifyObservers(ErrorResult(InitError.UNKNOWN_ERROR, "Unknown Error - ${error?.message}"))
    }

    override fun onSuccess() {
        super.onSuccess()
        notifyObservers(SuccessResult)
    }

    override fun onUserCancelled() {
        super.onUserCancelled()
        notifyObservers(ErrorResult(InitError.USER_EXIT, "User Exit"))
    }
}

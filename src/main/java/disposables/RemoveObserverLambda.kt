package disposables

import app.incode.flow.OnboardingResultDispatcher

/**
 * Merged removal lambdas. Kind 4: unregisters the onboarding observer stored under [key].
 */
class RemoveObserverLambda(private val key: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> OnboardingResultDispatcher.observers.remove(key)
        }
    }
}

package observers

import app.incode.flow.OnboardingResult
import callbacks.Awaitable
import kotlin.jvm.internal.Ref

/**
 * Merged observer lambdas of the onboarding plugin. Kind 18: completes the plugin call's callback
 * with the onboarding result's JSON, then runs the stored removal so the observer hears one result.
 */
class ResultObserverLambda(
    private val owner: Any?,
    private val kind: Int,
    private val callback: Any?,
    private val captured: Any?
) : (OnboardingResult) -> Unit {
    override fun invoke(result: OnboardingResult) {
        when (kind) {
            18 -> {
                (callback as Awaitable?)?.complete(result.toJsonString())
                @Suppress("UNCHECKED_CAST")
                ((captured as Ref.ObjectRef<Any?>).element as (() -> Unit)?)?.invoke()
            }
        }
    }
}

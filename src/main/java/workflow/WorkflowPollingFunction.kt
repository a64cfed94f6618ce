/*
 * Provides two Rx mapping steps over the workflow service, chosen by kind. Kind 0 ignores its
 * input and returns a workflow request tagged with the device's primary locale. Other kinds expect
 * a WorkflowPollingState. Initial starts periodic polling that emits a mapped task only when it
 * changes. WorkflowIdle emits nothing, and WorkflowTaskHolder throws.
 */
package workflow

import androidx.core.os.ConfigurationCompat

import com.ixsafen.android.sdk.capture.utils.retryWithExponentialBackOff

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

import timber.log.Timber

import java.util.Locale
import java.util.concurrent.TimeUnit

// kind 0: fetches the workflow for the current locale; otherwise: maps the polling state to a workflow stream
internal class WorkflowPollingFunction(
    private val owner: WebViewViewModelContract,
    private val kind: Int
) : Function<Any, Any> {

    override fun apply(item: Any): Any {
        return when (kind) {
            // Only the first configured locale is used, and an empty list falls back to English,
            // so the language tag sent is en.
            0 -> ConfigurationCompat.getLocales(owner.workflowPollerLocaleProvider.context.resources.configuration)
                .let { compat ->
                    val locale = if (compat.size() > 0) {
                        compat[0]
                    } else {
                        Locale.ENGLISH
                    }
                    locale.toLanguageTag().let { languageTag ->
                        owner.workflowService.getWorkflow(
                            languageTag,
                            owner.workflowConfig.workflowRunId
                        )
                    }
                }
            else -> (item as WorkflowPollingState).let { pollingState ->
                when (pollingState) {
                    Initial -> {
                        // The first request fires after 2000 ms, then one fires every 2000 ms on
                        // the timer scheduler. concatMapSingle waits for each request before
                        // starting the next, so responses arrive in order.
                        Observable
                            .interval(2000, 2000, TimeUnit.MILLISECONDS, owner.schedulersProvider.timer)
                            .concatMapSingle {
                                // Each tick reads getWorkflowLocale afresh, unlike kind 0, which
                                // reads the device configuration once.
                                owner.workflowService.getWorkflow(
                                    owner.workflowPollerLocaleProvider.getWorkflowLocale().toLanguageTag(),
                                    owner.workflowConfig.workflowRunId
                                )
                            }
                            .map(owner.workflowTaskMapper::mapFromWorkflowResponse)
                            .retryWithExponentialBackOff(
                                retryFactor = 2,
                                maxNumberOfRetries = 5,
                                owner.schedulersProvider.timer,
                            )
                            .onErrorResumeNext { throwable ->
                                Timber.e(throwable, "Failure during polling")
                                // Once retries are exhausted, the failure is logged and polling
                                // completes quietly instead of erroring downstream.
                                Observable.empty()
                            }
                            .distinctUntilChanged()
                    }
                    is WorkflowIdle -> Observable.empty<Any>()
                    is WorkflowTaskHolder -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

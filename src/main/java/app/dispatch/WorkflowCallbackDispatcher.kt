/*
 * Groups small workflow and capture-screen callbacks behind one class whose registry, fixed at
 * construction, selects the branch in the Consumer and the one-argument Function. Errors reaching
 * accept are either logged with a context message or handed to a screen-specific handler. apply
 * maps stream items such as screen events, navigation events and polled task states into workflow
 * results or states. The remaining overrides ignore registry: onEvent does nothing, the BiFunction
 * pairs a Throwable with an Int, initialValue is null, reset clears the buffer and onConfigureTab
 * delegates tab setup.
 */
package app.dispatch

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import timber.log.Timber
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.documentselection.DocumentSelectionViewModel
import com.ixsafen.android.sdk.capture.ui.nfc.scan.NfcScanFragment
import com.ixsafen.android.sdk.capture.ui.welcome.WelcomeFragment
import com.ixsafen.android.sdk.capture.utils.c
import com.ixsafen.android.sdk.capture.validation.CaptureValidationBubble
import com.ixsafen.android.sdk.capture.validation.CaptureValidationBubblePresenter
import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowFragment
import unnamed.StringHelpers
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.Unit
import io.reactivex.rxjava3.core.Observable
import mfa.FunctionAdapter
import okhttp3.Request
import okhttp3.Response
import tasks.EventSink
import tasks.Resettable
import tasks.TaskBuffer
import tasks.TaskEvent
import tasks.ValueSource
import v4.Action2
import workflow.CaptureResultData
import workflow.CurrentTaskState
import workflow.DocumentIdResult
import workflow.FaceLivenessIntro
import workflow.FaceSelfieIntro
import workflow.FailedResult
import workflow.FlowNavigationEvent
import workflow.Initial
import workflow.OnActivityResult
import workflow.ScreenError
import workflow.ScreenEvent
import workflow.StringWrapper
import workflow.WorkflowState

/**
 * registry is the only state. It selects branches in accept, the one-argument apply and invoke,
 * and no other override reads it.
 */
class WorkflowCallbackDispatcher(@JvmField val registry: Int) : Action2, Function<Any, Any>, TabLayoutMediator.TabConfigurationStrategy, Consumer<Any>, BiFunction<Any, Any, Any>, EventSink, ValueSource, Resettable {

    /**
     * holder, request and response are dropped; only registry is kept.
     */
    constructor(holder: ContextHolder, request: Request, response: Response, registry: Int) : this(registry)

    override fun onEvent(j2: TaskEvent) {
        // no-op
    }

    /**
     * There are no branches for 0, 1, 4 to 6, 8 to 13 or 22. Those registries reach the else
     * branch and are logged as document processor errors.
     */
    override fun accept(t: Any) {
        when(registry) {
            2 -> WelcomeFragment.u(t as Throwable)
            3 -> c(t as Throwable)
            7 -> CaptureValidationBubblePresenter.b(t as Throwable)
            14 -> { WorkflowFragment.Companion; Timber.Forest.e(t as Throwable, "Failure in listening for one off events") }
            15 -> { WorkflowFragment.Companion; Timber.Forest.e(t as Throwable, "Failure during listening to toolbar state") }
            16 -> Timber.Forest.e(t as Throwable, "Error during handling retry task outcome")
            17 -> Timber.Forest.e(t as Throwable, "Error during poa flow")
            // This logging call takes the Throwable first and the message second, the same as
            // the other branches.
            18 -> Timber.Forest.e(t as Throwable, "Error happened during handling face capturing processor outcome")
            19 -> Timber.Forest.e(t as Throwable, "Error in finishing flow")
            20 -> Timber.Forest.e(t as Throwable, "Failed to end the flow")
            21 -> Timber.Forest.e(t as Throwable, "Error in listening for ErrorResult")
            23 -> Timber.Forest.e(t as Throwable, "Failed to listen for orchestrationState")
            24 -> Timber.Forest.e(t as Throwable, "Failed to listen for toolbar state")
            else -> Timber.Forest.e(t as Throwable, "Error during handling document processor outcome")
        }
    }

    override fun apply(t: Any): Any {
        when(registry) {
            0 -> return DocumentSelectionViewModel.State(t as List<DocumentType>)
            5 -> return CaptureValidationBubblePresenter.f(t as CaptureValidationBubble.VisibilityCommand)
            6 -> return CaptureValidationBubblePresenter.a(t as CaptureValidationBubble.VisibilityCommand)
            // A polling failure is logged and replaced by an empty stream, so polling ends quietly
            // instead of failing (as WorkflowPollingFunction does).
            8 -> { Timber.Forest.e(t as Throwable, "Failure during polling"); return Observable.empty<Any>() }
            // Registries 9 and 11 only check the input type and emit Unit, turning an intro item
            // into a plain signal.
            9 -> { t as FaceSelfieIntro; return Unit }
            10 -> {
                t as ScreenEvent
                // A ScreenError becomes a FailedResult, and a StringWrapper becomes a
                // DocumentIdResult holding its value. Any other ScreenEvent throws
                // NoWhenBranchMatchedException, which ends an RxJava stream with an error.
                return when (t) {
                    is ScreenError -> FailedResult()
                    is StringWrapper -> DocumentIdResult(t.value)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            11 -> { t as FaceLivenessIntro; return Unit }
            // Any FlowNavigationEvent maps to the Initial polling state.
            12 -> { t as FlowNavigationEvent; return Initial }
            // The capture result is wrapped unchanged in OnActivityResult.
            13 -> { t as CaptureResultData; return OnActivityResult(t) }
            // The polled task state becomes the view model's next state.
            22 -> return WorkflowState(t as CurrentTaskState)
            else -> {
                // Every registry without its own branch ends here. If StringHelpers.checkIsNull(t)
                // returns normally, a NullPointerException is thrown anyway, so such a registry
                // never yields a value.
                StringHelpers.checkIsNull(t)
                throw NullPointerException()
            }
        }
    }

    override fun apply(t1: Any, t2: Any): Any {
        // Ignores registry. t2 must be a boxed Integer, so a Long second argument makes the cast
        // throw.
        return Pair(t1 as Throwable, t2 as Int)
    }

    /**
     * Always null, whatever registry holds.
     */
    override fun initialValue(): Any? = null

    override fun reset(tab: TaskBuffer) {
        // Clears the passed buffer in place, for every registry.
        tab.clear()
    }

    /**
     * Each branch only checks that p1 is a FunctionAdapter and then returns.
     */
    override fun invoke(p1: Any?) {
        when(registry) {
            0 -> {
                p1 as FunctionAdapter
                return
            }

            1 -> {
                p1 as FunctionAdapter
                return
            }

            else -> {
                p1 as FunctionAdapter
                return
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Passes the tab and its position straight through, ignoring registry.
        NfcScanFragment.z(tab, position)
    }
}

/*
 * Publishes a module's result to a subject and then sets a state flow that marks the result as
 * handled. Results for user cancellation or a detected emulator are published at once. Other
 * results are published at once too, unless the SDK instance runs in workflow mode. In that mode
 * they wait until the instance has processed the workflow node, and then the node is pushed onto
 * the next-module bus. When iwTestInstance is set, every lookup in this class uses it in place of
 * the singleton.
 */
package com.telrofen.welcome_sdk.ui

import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class BaseViewModel : ViewModel() {

    var iwTestInstance: IncodeWelcome? = null

    /**
     * Starts false and is only ever set to true here; nothing in this class resets it.
     */
    private val _moduleResultProcessedState = MutableStateFlow(false)

    val moduleResultProcessedState: StateFlow<Boolean> = _moduleResultProcessedState

    private fun getIncodeWelcome(): IncodeWelcome {
        return iwTestInstance ?: IncodeWelcome.getInstance()
    }

    /**
     * Emits before setting the flag, so anyone seeing the flag true knows subscribers already got
     * the result.
     */
    private fun <R : BaseResult> publishResultAndCloseScreen(resultSubject: PublishSubject<Any>, result: R) {
        resultSubject.onNext(result)
        // Mark the module result as processed
        _moduleResultProcessedState.update { true }
    }

    fun <R : BaseResult> publishResult(resultSubject: PublishSubject<Any>, result: R) {
        when (result.resultCode) {
            // These two codes skip workflow handling even in workflow mode, so no next node is
            // announced.
            ResultCode.USER_CANCELLED, ResultCode.EMULATOR_DETECTED -> publishResultAndCloseScreen(resultSubject, result)
            else -> {
                if (getIncodeWelcome().flowType == FlowType.WORKFLOW) {
                    // Publishing happens inside the callback, so if processWorkflowNode never
                    // calls back, the result is not published and the flag stays false.
                    processWorkflow { node ->
                        publishResultAndCloseScreen(resultSubject, result)
                        // Runs after publishing, so the result reaches the subject before the next
                        // module's node is announced.
                        getIncodeWelcome().nextWorkflowModuleBus.onNext(node)
                    }
                } else {
                    publishResultAndCloseScreen(resultSubject, result)
                }
            }
        }
    }

    private fun processWorkflow(function: (node: ResponseWorkflowNode) -> Unit) {
        getIncodeWelcome().processWorkflowNode { function(it) }
    }

    companion object {
        /** Runs the workflow callback with the processed node (ResponseNodeConsumer, index 1 and up). */
        @JvmStatic
        fun onNextWorkflowNode(function: Function1<ResponseWorkflowNode, Unit>, node: ResponseWorkflowNode) {
            function.invoke(node)
        }
    }
}

package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.rxjava3.subjects.Subject

/**
 * Base of the module presenters: publishes the module's result on its bus. In a workflow flow the
 * result goes out only once the server has processed the workflow node, and the node then goes to
 * nextWorkflowModuleBus (as in BaseViewModel).
 */
abstract class BaseModulePresenter(private val view: BaseView) {

    fun <R : BaseResult> publishResult(resultSubject: Subject<Any>, result: R) {
        when (result.resultCode) {
            // Cancellation and emulator detection publish at once, skipping workflow processing.
            ResultCode.USER_CANCELLED, ResultCode.EMULATOR_DETECTED -> resultSubject.onNext(result)
            else -> {
                val incodeWelcome = IncodeWelcome.getInstance()
                if (incodeWelcome.flowType == FlowType.WORKFLOW) {
                    incodeWelcome.processWorkflowNode(ResponseNodeConsumer({ node: ResponseWorkflowNode ->
                        resultSubject.onNext(result)
                        incodeWelcome.nextWorkflowModuleBus.onNext(node)
                    }, 0))
                } else {
                    resultSubject.onNext(result)
                }
            }
        }
    }

    /** Publishes an ID side's scan result on its bus (the tutorials' cancelled result, status -2). */
    fun publishIdScanResult(resultSubject: Subject<Any>, result: IdScanResult) {
        resultSubject.onNext(result)
    }

    companion object {
        @JvmStatic
        fun onNextWorkflowNode(function: Function1<ResponseWorkflowNode, Unit>, node: ResponseWorkflowNode) {
            function.invoke(node)
        }

        @JvmStatic
        fun mapWithFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}

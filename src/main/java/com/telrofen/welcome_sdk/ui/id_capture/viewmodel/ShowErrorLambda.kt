/*
 * Sets the view model's UI state to an ErrorUiStateMapper built from the stored throwable and the
 * view model. It has no suspension point, so one call to invokeSuspend finishes it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import results.ResultUtils as ResultKt
import kotlinx.coroutines.CoroutineScope
import ru.SuspendLambda

internal class ShowErrorLambda(
    private val model: IdCaptureViewModel,
    private val error: Throwable,
    p: Continuation<Any?>?
) : SuspendLambda(2, p), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(obj: Any?, p: Continuation<*>): Continuation<Unit> {
        val shadowCaptureViewModel = ShowErrorLambda(model, error, p as Continuation<Any?>)
        return shadowCaptureViewModel
    }

    /**
     * Each call runs a new copy made by create, and that copy returns Unit.
     */
    override fun invoke(scope: CoroutineScope, p: Continuation<Unit>): Any? {
        val b = (create(
            scope,
            p
        ) as ShowErrorLambda).invokeSuspend(Unit)
        return b
    }

    private var label: Int = 0
    override fun invokeSuspend(res: Any?): Any? {
        // Rethrows when the coroutine starts with a failed result, so the state is left unchanged.
        ResultKt.throwOnFailure(res)
        model.updateUiState(ErrorUiStateMapper(error, model))
        return Unit
    }
}

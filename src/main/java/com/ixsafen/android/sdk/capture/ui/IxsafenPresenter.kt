package com.ixsafen.android.sdk.capture.ui

/**
 * The SDK activity's presenter: keeps the preparation's outcome and hands it to the callback the
 * activity gave.
 */
class IxsafenPresenter {
    var initializerResult: IxsafenPresenterInitializer.InitializerResult? = null
        private set

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onInitializerResult(
            presenter: IxsafenPresenter,
            onResult: kotlin.jvm.functions.Function1<*, *>,
            result: IxsafenPresenterInitializer.InitializerResult,
        ) {
            presenter.initializerResult = result
            (onResult as kotlin.jvm.functions.Function1<IxsafenPresenterInitializer.InitializerResult, Any?>).invoke(result)
        }
    }
}

package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.commons.ui.FunctionDispatcher
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Sends the user's answer to the biometric consent (the consent id the screen was opened with)
 * and closes the screen once the server has it.
 */
class BiometricConsentPresenter(
    private val repository: IncodeWelcomeRepository,
    private val contractView: BiometricConsentContract.View
) : BaseModulePresenter(contractView) {

    private val disposables = CompositeDisposable()

    fun submitConsent(isSigned: Boolean, consentId: String) {
        disposables.add(
            repository.addConsent(isSigned, consentId)
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe(FunctionDispatcher({ _: ResponseSuccess ->
                    contractView.closeScreen()
                }, 11), FunctionDispatcher({ err: Throwable ->
                    j00.e_2.a.e(err, "".intern())
                    contractView.closeScreen()
                }, 12))
        )
    }

    fun onDestroy() {
        disposables.clear()
    }

    companion object {
        /** The consent answer's success (FunctionDispatcher kind 11). */
        @JvmStatic
        fun invokeSafely(function: Function1<Any?, Unit>, value: Any?) {
            function.invoke(value)
        }

        /** The consent answer's failure (FunctionDispatcher kind 12). */
        @JvmStatic
        fun invokeDeferred(function: Function1<Any?, Unit>, value: Any?) {
            function.invoke(value)
        }
    }
}

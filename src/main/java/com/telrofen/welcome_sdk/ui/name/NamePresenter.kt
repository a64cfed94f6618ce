/*
 * Drives the name step: submitName disables the continue button, then either publishes a success
 * NameResult at once in capture-only mode or uploads the name through the repository. The upload
 * is subscribed on the io scheduler and delivered on the main thread to SuccessHandler or
 * ErrorHandler. Those handlers call an anonymous listener that publishes the matching NameResult
 * to nameBus. The subscription is held in compositeDisposable until onDestroy clears it.
 */
package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class NamePresenter(private val repository: IncodeWelcomeRepository, private val view: NameContract.View) : BaseModulePresenter(view), NameContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    private fun uploadName(name: String, listener: IncodeWelcome.AddDataListener?) {
        compositeDisposable.add(repository.addName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .doFinally(::enableContinue)
                .subscribe(SuccessHandler(listener), ErrorHandler(listener)))
    }

    private fun enableContinue() = view.enableContinueButton(true)

    override fun onDestroy() {
        // clear disposes pending uploads but leaves the container usable; disposal also fires
        // doFinally.
        compositeDisposable.clear()
    }

    override fun publishResult(result: NameResult) {
        publishResult(IncodeWelcome.getInstance().nameBus, result)
    }

    override fun submitName(name: String) {
        view.enableContinueButton(false)

        // In capture-only mode no request is made and the name is returned as entered.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            publishResult(NameResult(ResultCode.SUCCESS, name = name))
        } else {
            uploadName(name, object : IncodeWelcome.AddDataListener {
                override fun onError(throwable: Throwable) {
                    // The error result carries the throwable but not the name.
                    publishResult(NameResult(ResultCode.ERROR, throwable))
                }

                override fun onSuccess() {
                    publishResult(NameResult(ResultCode.SUCCESS, name = name))
                }
            })
        }
    }

    companion object {
        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeFirstCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeSecondCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        // ActionRunner kind 7: the upload's doFinally action, from outside the presenter.
        @JvmStatic
        fun enableContinueFromOuter(presenter: NamePresenter) = presenter.enableContinue()
    }
}

/*
 * Runs the antifraud check through the repository on an IO thread and publishes an AntifraudResult
 * on the main thread to the SDK's antifraud bus. On a network failure the view offers a retry that
 * starts the same call again. Other errors are logged and published as ERROR. Subscriptions go
 * into a shared CompositeDisposable that onDestroy clears.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud
import com.telrofen.welcome_sdk.results.AntifraudResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import j00.Logs
import java.net.UnknownHostException
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AntifraudPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: AntifraudContract.View
) : BaseModulePresenter(
    view
), AntifraudContract.Presenter {
    /**
     * Holds every subscription from processAntifraud, retries included, so one clear in onDestroy
     * drops them all.
     */
    private val disposables =
            CompositeDisposable()

    override fun onDestroy() {
        // clear disposes the subscriptions but keeps the container usable, so a later call can
        // still subscribe.
        disposables.clear()
    }

    override fun processAntifraud() {
        disposables.add(
                repository.processAntifraud()
                        .subscribeOn(Schedulers.io())
                        .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                        .subscribe(
                                { result: ResponseAntifraud ->
                                    publishResult(
                                            AntifraudResult(
                                                    ResultCode.SUCCESS,
                                                    result.isFraudDetected()
                                            )
                                    )
                                },
                                { throwable: Throwable ->
                                    if (throwable is NoConnectivityException ||
                                            throwable is UnknownHostException
                                    ) {
                                        // Let the user retry once the connection is back
                                        view.showNoNetworkMessage {
                                            // Each retry adds a new subscription to disposables.
                                            processAntifraud()
                                        }
                                    } else {
                                        Logs.instance.d(throwable, "")
                                        // Unlike the success path, the ERROR result carries no
                                        // fraud flag.
                                        publishResult(AntifraudResult(ResultCode.ERROR))
                                    }
                                }))
    }

    fun publishResult(result: AntifraudResult) {
        val antifraudBus = IncodeWelcome.getInstance().antifraudBus
        // Uses the bus read from the IncodeWelcome singleton at call time.
        publishResult(antifraudBus, result)
    }

    companion object {
        /** The check's callbacks, run through FunctionDispatcher kinds 2 and 3. */
        @JvmStatic
        fun invokeFunction(function1: Function1<Any?, Unit>, obj: Any?) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun invokeCallback(function1: Function1<Any?, Unit>, obj: Any?) {
            // Works the same as invokeFunction: it calls the function with obj and returns
            // nothing.
            function1.invoke(obj)
        }
    }
}

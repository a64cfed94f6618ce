/*
 * Presents a machine-learning consent: getConsent loads it from the repository and shows its title
 * and text, then submitConsent sends the user's choice with the loaded consent's id. Both requests
 * run on the io scheduler and deliver on the main thread. Each outcome or failure becomes a
 * MachineLearningConsentResult posted to the IncodeWelcome consent bus. Both subscriptions share
 * one container that onDestroy clears.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MachineLearningConsentPresenter(private val repository: IncodeWelcomeRepository,
                                               private val contractView: MachineLearningConsentContract.View)
	: BaseModulePresenter(contractView),
	  MachineLearningConsentContract.Presenter
{

	// Holds both request subscriptions; clear() disposes them but, unlike dispose(), still accepts
	// later adds.
	private val disposables = CompositeDisposable()
	// Stays null until getConsent succeeds; submitConsent forwards it unchecked, so submitting
	// before a successful fetch sends null.
	private var machineLearningConsentId: String? = null
	override fun getConsent(regulationType: String, language: String, type: String) {
		disposables.add(
			repository.fetchConsent(regulationType, language, type)
				.subscribeOn(Schedulers.io())
				.observeOn(app.rx.schedulers.Schedulers.getMainThread())
				.subscribe({ consent ->

						machineLearningConsentId = consent.id
						// The id is stored before the view is updated, so a submit triggered from
						// the shown consent already sees it.
						contractView.showConsent(consent.title, consent.text)

				}, { err ->
					j00.e_2.a
						.e(
							err,
							"".intern()
						)

					// A failed fetch shows nothing and ends the flow with an ERROR result carrying
					// the throwable.
					publishResult(MachineLearningConsentResult(ResultCode.ERROR, err))
				}))
	}

	override fun onDestroy() {
		// Stops pending requests so their callbacks no longer reach the view or publish results.
		disposables.clear()
	}


	override fun publishResult(machineLearningConsentResult: MachineLearningConsentResult) {
		// Delegates to the two-argument overload, targeting the singleton's consent bus.
		publishResult(
			IncodeWelcome
				.getInstance()
				.machineLearningConsentBus,
			machineLearningConsentResult
		)
	}


	override fun submitConsent(isSigned: Boolean) {

		disposables.add(repository
			.addConsent(isSigned, machineLearningConsentId)
			.subscribeOn(Schedulers.io())
			.observeOn(app.rx.schedulers.Schedulers.getMainThread())
			.subscribe({ success: ResponseSuccess ->

				publishResult(MachineLearningConsentResult(ResultCode.SUCCESS, null, success.isSuccess))

			}, { err: Throwable ->
				j00.e_2.a
					.e(
						err,
						"".intern()
					)

				// Failures publish ERROR with the throwable; success above publishes SUCCESS, a
				// null error and the response's isSuccess flag.
				publishResult(MachineLearningConsentResult(ResultCode.ERROR, err))

			}))

	}

    // The four helpers are identical: each applies the callback to the value and discards its
    // return.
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

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeThirdCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeFourthCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }
    }
}

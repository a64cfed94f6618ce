package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import rt.e_2
import app.rx.schedulers.c_2
import ur.a_2

internal class MachineLearningConsentPresenter(private val repository: IncodeWelcomeRepository,
                                               private val contractView: MachineLearningConsentContract.View)
	: BaseModulePresenter(contractView),
	  MachineLearningConsentContract.Presenter
{

	private val disposables = a_2(0)
	private var machineLearningConsentId: String? = null
	override fun getConsent(regulationType: String, language: String, type: String) {
		disposables.c(
			repository.fetchConsent(regulationType, language, type)
				.subscribeOn(e_2.c)
				.observeOn(c_2.a())
				.subscribe({ consent ->

						machineLearningConsentId = consent.consentId
						contractView.showConsent(consent.consentTitle, consent.consentText)

				}, { err ->
					j00.e_2.a
						.e(
							err,
							"".intern()
						)
				}))
	}

	override fun onDestroy() {
		disposables.d()
	}


	override fun publishResult(machineLearningConsentResult: MachineLearningConsentResult) {
		publishResult(
			IncodeWelcome
				.getInstance()
				.machineLearningConsentBus,
			machineLearningConsentResult
		)
	}


	override fun submitConsent(isSigned: Boolean) {

		disposables.c(repository
			.addConsent(isSigned, machineLearningConsentId)
			.subscribeOn(e_2.c)
			.observeOn(c_2.a())
			.subscribe({ success: ResponseSuccess ->

				publishResult(MachineLearningConsentResult(ResultCode.SUCCESS, null, success.isSuccess))

			}, { err: Throwable ->
				j00.e_2.a
					.e(
						err,
						"".intern()
					)

				publishResult(MachineLearningConsentResult(ResultCode.ERROR, err))

			}))

	}
}

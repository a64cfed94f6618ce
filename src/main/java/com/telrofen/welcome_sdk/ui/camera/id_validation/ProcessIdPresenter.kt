package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.annotation.SuppressLint
import android.app.Activity
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.isScanStatusOk
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.util.concurrent.TimeUnit

class ProcessIdPresenter(
    private val repo: IncodeWelcomeRepository,
    view: ProcessIdContract.View,
) : BaseModulePresenter<ProcessIdContract.View>(view), ProcessIdContract.Presenter {

    private var idProcessResult: IdProcessResult? = null
    private var responseIdSummary: ResponseIdSummary? = null
    private val disposables = ur.a_2(0)

    private var enableIdSummary = true

    private fun checkResultsAndContinue() {
        val idFrontResult = repo.idFrontResult
        val idBackResult = repo.idBackResult
        val summary = responseIdSummary

        when {
            idFrontResult != null -> {
                val isSuccess = when {
                    idFrontResult.chosenIdType == IdScan.IdType.PASSPORT -> idFrontResult.isScanStatusOk()
                    summary != null && summary.isFrontSideOnly -> idFrontResult.isScanStatusOk()
                    else -> {
                        val skipBackId = repo.idFrontResult?.skipBackIdCapture ?: false
                        // A skipped back capture counts as a valid back side
                        val isBackIdScanOkOrSkipped =
                            (idBackResult != null && idBackResult.isScanStatusOk()) || skipBackId

                        idFrontResult.isScanStatusOk() && isBackIdScanOkOrSkipped
                    }
                }
                navigateOrPublish(isSuccess)
            }
            else -> navigateOrPublish(true)
        }
    }

    private fun navigateOrPublish(isSuccess: Boolean) {
        if (isSuccess || !enableIdSummary) {
            publishResult()
        } else {
            val activity: Activity = mView.getContext() as Activity
            ReferredToExecutiveActivity.startForResult(activity)
        }
    }

    private fun publishResult(result: IdProcessResult) {
        publishResult(IncodeWelcome.getInstance().idProcessBus, result)
    }

    override fun onDestroy() {
        disposables.d()
    }

    override fun processId(isSecondId: Boolean) {
        if (!IncodeWelcome.getInstance().isTestMode) {
            disposables.c(
                VideoRecordingStatus.awaitRecordings(
                    mu.v_2.h(arrayOf(ScreenRecordModule.ID_FRONT, ScreenRecordModule.ID_BACK))
                )
                    .c(this.repo.processId(isSecondId))
                    .subscribeOn(rt.e_2.c)
                    .observeOn(tr.c_2.a())
                    .subscribe({ results ->
                        idProcessResult = results.a
                        responseIdSummary = results.b
                        checkResultsAndContinue()
                    }, { e ->
                        if (e.isNoConnectivityException()) {
                            mView.showNoNetworkMessage()
                        } else {
                            j00.e_2.a.e(e, "")
                            publishResult(IdProcessResult(ResultCode.ERROR))
                        }
                    })
            )
        } else {
            interruptIfEmulator()
        }
    }

    override fun publishResult() {
        publishResult(currentProcessResult)
    }

    private val currentProcessResult: IdProcessResult
        get() = idProcessResult
            ?: IdProcessResult(ResultCode.ERROR)

    override fun setEnableIdSummaryScreen(enableIdSummaryScreen: Boolean) {
        enableIdSummary = enableIdSummaryScreen
    }

    // In test mode, a dummy successful result is published after a two-second delay
    @SuppressLint("CheckResult")
    private fun interruptIfEmulator() {
        val timer = sr.b_2.o(2L, TimeUnit.SECONDS, rt.e_2.b)
        val completable: sr.b_2 = bs.c_2(1, timer) {
            publishResult(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createDummy()))
        }
        completable.i({ j00.e_2.a.e(it) }, {})
    }
}

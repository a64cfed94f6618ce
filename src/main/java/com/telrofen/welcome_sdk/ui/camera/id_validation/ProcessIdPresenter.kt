/*
 * Runs ID processing and decides whether the flow ends by publishing a result or by opening
 * ReferredToExecutiveActivity. processId first waits for the front and back screen recordings,
 * then asks the repository for the process result and ID summary on the io scheduler and handles
 * them on the main thread. The stored result and summary, plus the enableIdSummary flag, decide
 * where control goes next. A missing connection only shows a message, while any other error
 * publishes an ERROR result.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import io.reactivex.rxjava3.disposables.CompositeDisposable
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
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

class ProcessIdPresenter(
    private val repo: IncodeWelcomeRepository,
    private val mView: ProcessIdContract.View,
) : BaseModulePresenter(mView), ProcessIdContract.Presenter {

    /**
     * Null until processId succeeds. While it stays null, publishResult() sends an ERROR result
     * instead.
     */
    private var idProcessResult: IdProcessResult? = null
    /**
     * Only its isFrontSideOnly flag is read, to decide whether the back side is checked.
     */
    private var responseIdSummary: ResponseIdSummary? = null
    /**
     * Cleared in onDestroy, which cancels processing that is still running so its callbacks never
     * reach a destroyed view.
     */
    private val disposables = CompositeDisposable()

    /**
     * Defaults to true. When false, a failed check is published directly instead of referring the
     * user.
     */
    private var enableIdSummary = true

    private fun checkResultsAndContinue() {
        val idFrontResult = repo.idFrontResult
        val idBackResult = repo.idBackResult
        val summary = responseIdSummary

        // With no front result the flow counts as successful and publishes whatever
        // currentProcessResult holds. For a non-passport ID that is not front-only, a good front
        // scan with a null back result still succeeds if skipBackIdCapture is true.
        when {
            idFrontResult != null -> {
                val isSuccess = when {
                    idFrontResult.chosenIdType == IdScan.IdType.PASSPORT -> idFrontResult.isScanStatusOk()
                    summary != null && summary.isFrontSideOnly -> idFrontResult.isScanStatusOk()
                    else -> {
                        // A missing flag counts as "do not skip", so the back scan must then be
                        // OK.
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
        // For example, with isSuccess false and enableIdSummary false, the failed result is still
        // published and no screen opens.
        if (isSuccess || !enableIdSummary) {
            publishResult()
        } else {
            // The view's context must be an Activity, or this cast throws ClassCastException.
            val activity: Activity = mView.getContext() as Activity
            ReferredToExecutiveActivity.startForResult(activity)
        }
    }

    private fun publishResult(result: IdProcessResult) {
        publishResult(IncodeWelcome.getInstance().idProcessBus, result)
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun processId(isSecondId: Boolean) {
        if (!IncodeWelcome.getInstance().isTestMode) {
            disposables.add(
                VideoRecordingStatus.awaitRecordings(
                    listOf(ScreenRecordModule.ID_FRONT, ScreenRecordModule.ID_BACK)
                )
                    .andThen(this.repo.processId(isSecondId))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                    .subscribe({ results ->
                        idProcessResult = results.a as IdProcessResult?
                        responseIdSummary = results.b as ResponseIdSummary?
                        checkResultsAndContinue()
                    }, { e ->
                        if (e.isNoConnectivityException()) {
                            // Nothing is published here, so the flow stays open on the current
                            // screen.
                            mView.showNoNetworkMessage()
                        } else {
                            j00.e_2.a.e(e, "")
                            // Any other error ends the flow with an ERROR result, whatever was
                            // stored before.
                            publishResult(IdProcessResult(ResultCode.ERROR))
                        }
                    })
            )
        } else {
            // Test mode skips the recordings and the repository entirely.
            interruptIfEmulator()
        }
    }

    override fun publishResult() {
        // Publishes the stored result, or ERROR when processing has not stored one.
        publishResult(currentProcessResult)
    }

    private val currentProcessResult: IdProcessResult
        get() = idProcessResult
            ?: IdProcessResult(ResultCode.ERROR)

    override fun setEnableIdSummaryScreen(enableIdSummaryScreen: Boolean) {
        // Only affects results that are handled after this call, because the flag is read when
        // navigateOrPublish runs.
        enableIdSummary = enableIdSummaryScreen
    }

    // In test mode, a dummy successful result is published after a two-second delay
    @SuppressLint("CheckResult")
    private fun interruptIfEmulator() {
        // The subscription is not added to disposables, so onDestroy does not cancel this delayed
        // publish.
        val timer = Completable.timer(2L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation())
        val completable: Completable = timer.doOnComplete {
            publishResult(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createDummy()))
        }
        completable.subscribe({}, { j00.e_2.a.e(it) })
    }

    companion object {
        // IndexedRunnable kind 26: a phase check posted for the screen; nothing follows it here.
        @JvmStatic
        fun checkPhasePublic() {
        }
    }
}

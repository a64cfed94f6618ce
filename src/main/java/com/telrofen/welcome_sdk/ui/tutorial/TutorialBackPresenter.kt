/*
 * Presenter over a tutorial view and a repository. Its one action, submitCancelledResult, builds a
 * result with status -2, saves it as the back ID result, then publishes it on the back scan bus of
 * the IncodeWelcome instance.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter

class TutorialBackPresenter(
    mIncodeWelcomeRepository: IncodeWelcomeRepository,
    view: TutorialContract.View
) : BaseModulePresenter(view), TutorialContract.Presenter, BasePresenter {

    private val repository: IncodeWelcomeRepository = mIncodeWelcomeRepository
    private val tutorialView: TutorialContract.View = view

    override fun onDestroy() {
        // Nothing to release.
    }

    override fun submitCancelledResult() {
        val cancelledResult = IdScanResult(idScanStatus = -2)
        repository.persistIdBackResult(cancelledResult)
        // The repository and the bus get the same result object, published after it is stored.
        publishIdScanResult(IncodeWelcome.getInstance().backIdScanBus, cancelledResult)
    }

}

package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BaseView
import io.reactivex.rxjava3.core.Completable

class FaceMatchContract {
    interface View : BaseView {
        /** Runs the screen's processing animation; completes when it has finished. */
        fun startAnimation(): Completable

        fun showResultAnimationMode(result: FaceMatchResult)

        fun showResultSubmitOnlyMode(result: FaceMatchResult)

        fun showLivenessCheckResult(passed: Boolean)

        fun updateViews(state: ViewState)

        fun showProgressWithoutAnimation(withoutAnimation: Boolean)
    }

    interface Presenter {
        fun onDestroy()
    }

    /** The images the screen shows while the faces are compared: the selfie and the ID face(s). */
    data class ViewState(
        val selfieImagePath: String?,
        val idFaceImagePaths: List<String>,
    )
}

package com.telrofen.welcome_sdk.ui.tutorial

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialBackBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The back tutorial screen; its presenter (set by TutorialBackActivity_MembersInjector; without an
 * injecting component the screen makes its own) publishes the cancelled result when the user confirms
 * leaving. Continue opens the back side's capture.
 */
class TutorialBackActivity : BaseActivity(), TutorialContract.View {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.TUTORIAL_ID

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 13))
    }

    @JvmField
    var presenter: TutorialContract.Presenter? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val binding = OnboardSdkActivityTutorialBackBinding.inflateTutorialBack(layoutInflater)
        setContentView(binding.root)
        binding.btnContinue.setOnClickListener { view -> u(this, view) }
        if (presenter == null) {
            presenter = TutorialBackPresenter(repo, this)
        }
    }

    companion object {
        /** The continue button's click (ViewClickListener kind 14): the back side's capture starts, as the front tutorial's does. */
        @JvmStatic
        fun u(activity: TutorialBackActivity, view: View) {
            com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity.startDocumentValidation(
                activity, null, com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType.BACK_ID, null
            )
        }

        /** The exit dialog's confirmation (DialogClickHandler kinds 13-16): the tutorial step ends cancelled. */
        @JvmStatic
        fun w(activity: TutorialBackActivity, dialog: DialogInterface, which: Int) {
            activity.presenter?.submitCancelledResult()
            activity.finish()
        }

        /** The tutorial's animation ended (TaggedDispatcher tag 12): the screen shows a still image, so nothing follows. */
        @JvmStatic
        fun v(activity: TutorialBackActivity) {
        }
    }
}

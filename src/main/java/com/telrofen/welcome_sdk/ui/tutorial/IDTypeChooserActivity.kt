package com.telrofen.welcome_sdk.ui.tutorial

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdtypeChooserBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Lets the user choose between an ID card and a passport; the choice starts that document's capture.
 */
class IDTypeChooserActivity : BaseActivity(), IDTypeChooserContract.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.TUTORIAL_ID

    /** Injected (IDTypeChooserActivity_MembersInjector). */
    @JvmField
    var presenter: IDTypeChooserPresenter? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val binding = OnboardSdkActivityIdtypeChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.idButton.setOnClickListener(IDTypeChooserViewClickListener(this, 0))
        binding.passportButton.setOnClickListener(IDTypeChooserViewClickListener(this, 1))
    }

    override fun onBackPressed() {
        handleExit(IDTypeChooserDialogClickListener(this, 0))
    }

    private fun startCapture(documentType: DocumentType) {
        BaseValidationActivity.startDocumentValidation(this, null, documentType, null)
        finish()
    }

    companion object {
        /** The ID button (IDTypeChooserViewClickListener kind 0): the ID's front is captured. */
        @JvmStatic
        fun onPrimaryClick(activity: IDTypeChooserActivity, view: View) {
            activity.startCapture(DocumentType.FRONT_ID)
        }

        /** The passport button (IDTypeChooserViewClickListener's default kind). */
        @JvmStatic
        fun onSecondaryClick(activity: IDTypeChooserActivity, view: View) {
            activity.startCapture(DocumentType.PASSPORT)
        }

        /** The exit dialog's confirmation (IDTypeChooserDialogClickListener): leaves the chooser. */
        @JvmStatic
        fun onDialogClick(activity: IDTypeChooserActivity, dialog: DialogInterface, which: Int) {
            activity.finish()
        }
    }
}

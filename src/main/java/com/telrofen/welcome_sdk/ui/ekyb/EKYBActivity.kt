package com.telrofen.welcome_sdk.ui.ekyb

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.modal.DialogClickHandler
import com.braze.ui.inappmessage.views.a_2
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkybBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The business verification (EKYB) screen.
 */
class EKYBActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.EKYB

    /** Shows the business form; confirm (the merged click dispatcher a_2 kind 13) sends it. */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val binding = OnboardSdkActivityEkybBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnConfirm.setOnClickListener(a_2(13, this, binding))
    }

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 8))
    }

    companion object {
        /** The exit dialog's confirmation (DialogClickHandler kind 8): leaves the EKYB step. */
        @JvmStatic
        fun w(activity: EKYBActivity, dialog: DialogInterface, which: Int) {
            activity.finish()
        }

        /**
         * The continue button's click (a_2 kind 13): sends the business data for the EKYB checks,
         * the form hidden and the processing shown until the answer comes.
         */
        @JvmStatic
        fun v(activity: EKYBActivity, binding: OnboardSdkActivityEkybBinding, view: View) {
            val form = EKYBForm(
                binding.etBusinessName.getText(),
                binding.etHouseNumber.getText(),
                binding.etStreet.getText(),
                binding.etBusinessAddress2.getText(),
                binding.spinnerCountry.getSpinnerSelectedItem(),
                binding.etCity.getText(),
                binding.etState.getText(),
                binding.etZipCode.getText(),
                binding.etTaxId.getText()
            )
            binding.groupForm.visibility = View.GONE
            binding.groupProcessing.visibility = View.VISIBLE
            activity.repo.processEKYBChecks(form)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe({
                    binding.groupProcessing.visibility = View.GONE
                    binding.groupResult.visibility = View.VISIBLE
                }, {
                    binding.groupProcessing.visibility = View.GONE
                    binding.groupForm.visibility = View.VISIBLE
                    activity.showNoNetworkMessage()
                })
        }
    }
}

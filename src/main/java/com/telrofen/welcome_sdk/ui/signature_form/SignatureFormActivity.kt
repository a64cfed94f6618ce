package com.telrofen.welcome_sdk.ui.signature_form

import android.os.Bundle
import android.view.View
import app.signature.SignatureClickListener
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySignatureFormBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The signature screen: the user signs in the pad; Clear wipes the pad and Done uploads the
 * signature through the presenter. The screen closes once the upload succeeds.
 */
class SignatureFormActivity : BaseActivity(), SignatureFormContract.View {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.SIGNATURE

    @JvmField
    var mPresenter: SignatureFormContract.Presenter? = null

    private lateinit var binding: OnboardSdkActivitySignatureFormBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        binding = OnboardSdkActivitySignatureFormBinding.inflateSignatureForm(layoutInflater)
        setContentView(binding.root)
        if (mPresenter == null) {
            mPresenter = SignatureFormPresenter(repo, this)
        }
        binding.btnClear.setOnClickListener(SignatureClickListener(this, 0))
        binding.btnDone.setOnClickListener(SignatureClickListener(this, 1))
    }

    override fun safeOnDestroy() {
        mPresenter?.onDestroy()
    }

    override fun showLoading(loading: Boolean) {
        binding.loader.visibility = if (loading) View.VISIBLE else View.GONE
        binding.btnDone.isEnabled = !loading
    }

    override fun onUploadFinished(result: SignatureFormResult) {
        showLoading(false)
        if (result.resultCode == ResultCode.SUCCESS) {
            finish()
        }
    }

    companion object {
        /** SignatureClickListener kind 0 (Clear): wipes the signature pad. */
        @JvmStatic
        fun v(activity: SignatureFormActivity, view: View) {
            activity.binding.signature.refreshSignature()
        }

        /** SignatureClickListener's other kinds (Done): uploads what was signed. */
        @JvmStatic
        fun w(activity: SignatureFormActivity, view: View) {
            activity.mPresenter?.uploadSignature(activity.binding.signature.signatureBitmap)
        }
    }
}

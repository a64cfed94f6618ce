package com.telrofen.welcome_sdk.ui.email_address

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEmailAddressBinding

/**
 * The email step: the user types an address and continues (button or the keyboard's done action);
 * the presenter sends it and publishes the result, or hands over to the host for a code check.
 */
class EmailAddressFragment : Fragment(), EmailAddressContract.View {

    /** The host screen: told when the address was taken and still has to be confirmed by a code. */
    interface Listener {
        fun onEmailProvidedOtpRequired(email: String)
    }

    private lateinit var binding: OnboardSdkFragmentEmailAddressBinding

    lateinit var presenter: EmailAddressPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentEmailAddressBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val incodeWelcome = IncodeWelcome.getInstance()
        presenter = EmailAddressPresenter(
            incodeWelcome.incodeWelcomeRepositoryComponent.incodeRepository,
            incodeWelcome.emailAddressBus,
            requireActivity() as Listener,
            this,
            incodeWelcome.isCaptureOnlyMode,
            requireArguments().getBoolean(ARG_OTP_VERIFICATION_ENABLED)
        )
        binding.btnContinue.setOnClickListener { v -> u(this, v) }
        binding.editTextEmailAddress.setOnEditorActionListener { v, actionId, event ->
            onEmailAddressEditorAction(binding, this, v, actionId, event)
        }
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    private fun submit() {
        presenter.submitEmail(binding.editTextEmailAddress.text.toString().trim())
    }

    override fun enableContinueButton(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled
    }

    override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {
        val snackbar = Snackbar.make(
            binding.root,
            R.string.onboard_sdk_no_network_snackbar_content_text,
            Snackbar.LENGTH_LONG
        )
        if (retryAction != null) {
            snackbar.setAction(getString(R.string.onboard_sdk_no_network_snackbar_action_text)) { retryAction() }
        }
        snackbar.show()
    }

    override fun showNoNetworkMessage() {
        showNoNetworkMessage(null)
    }

    override fun closeScreen() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun getContext(): Context = requireActivity()

    override fun getScreenDensity(): Float = resources.displayMetrics.density

    override fun getScreenHeight(): Int = resources.displayMetrics.heightPixels

    override fun getScreenWidth(): Int = resources.displayMetrics.widthPixels

    companion object {
        private const val ARG_OTP_VERIFICATION_ENABLED = "otpVerificationEnabled"

        /** The step's screen; with [otpVerificationEnabled] the address is confirmed by a code afterwards. */
        @JvmStatic
        fun newInstance(otpVerificationEnabled: Boolean): EmailAddressFragment = EmailAddressFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_OTP_VERIFICATION_ENABLED, otpVerificationEnabled) }
        }

        /** The continue button's click (ViewClickListener kind 6). */
        @JvmStatic
        fun u(fragment: EmailAddressFragment, view: View) {
            fragment.submit()
        }

        /** The keyboard's done action on the address field (EmailAddressEditorActionListener kind 0). */
        @JvmStatic
        fun onEmailAddressEditorAction(
            binding: OnboardSdkFragmentEmailAddressBinding,
            fragment: EmailAddressFragment,
            view: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            if (actionId != EditorInfo.IME_ACTION_DONE || !binding.btnContinue.isEnabled) {
                return false
            }
            fragment.submit()
            return true
        }
    }
}

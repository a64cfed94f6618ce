package com.telrofen.welcome_sdk.ui.email_address

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEmailAddressBinding
import com.telrofen.welcome_sdk.ui.BaseViewFragment

/**
 * The email step: the user types an address and continues (button or the keyboard's done action);
 * the presenter sends it and publishes the result, or hands over to the host for a code check.
 */
class EmailAddressFragment : BaseViewFragment(), EmailAddressContract.View {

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

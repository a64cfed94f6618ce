package com.telrofen.welcome_sdk.ui.phone_number

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentInputPhoneNumberBinding
import com.telrofen.welcome_sdk.results.PhoneNumberResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseViewFragment
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressEditorActionListener

/**
 * The phone number step: the user types a number and continues (button or the keyboard's done
 * action); the presenter sends it, and the host hears the outcome, or that the number still has to
 * be confirmed by a code (as the email step does).
 */
class PhoneNumberFragment : BaseViewFragment() {

    /** The host screen. */
    interface Listener {
        /** The number was taken and is to be confirmed by a code next. */
        fun onPhoneProvidedOtpRequired(phone: String)

        /** The step's outcome: SUCCESS (no code check), or ERROR with the failure. */
        fun onPhoneNumberResult(result: PhoneNumberResult)
    }

    private lateinit var binding: OnboardSdkFragmentInputPhoneNumberBinding

    lateinit var presenter: PhoneNumberPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentInputPhoneNumberBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val otpVerificationEnabled = requireArguments().getBoolean(ARG_OTP_VERIFICATION_ENABLED)
        presenter = PhoneNumberPresenter(
            IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository,
            this,
            otpVerificationEnabled,
            { response ->
                enableContinueButton(true)
                if (response.isSuccess()) {
                    val listener = requireActivity() as Listener
                    if (otpVerificationEnabled) {
                        listener.onPhoneProvidedOtpRequired(submittedPhone)
                    } else {
                        listener.onPhoneNumberResult(PhoneNumberResult(ResultCode.SUCCESS))
                    }
                }
            },
            { error ->
                enableContinueButton(true)
                (requireActivity() as Listener).onPhoneNumberResult(PhoneNumberResult(ResultCode.ERROR, error))
            }
        )
        binding.btnContinue.setOnClickListener(PhoneNumberClickListener(this, 0))
        binding.editTextPhoneNumber.setOnEditorActionListener(EmailAddressEditorActionListener(binding, this, 3))
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    /** The number last sent (the one a code confirms). */
    private var submittedPhone: String = ""

    private fun submit() {
        enableContinueButton(false)
        submittedPhone = binding.editTextPhoneNumber.text.toString().trim()
        presenter.addPhone(submittedPhone)
    }

    private fun enableContinueButton(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled
    }


    companion object {
        private const val ARG_OTP_VERIFICATION_ENABLED = "otpVerificationEnabled"

        /** The step's screen; with [otpVerificationEnabled] the number is confirmed by a code afterwards. */
        @JvmStatic
        fun newInstance(otpVerificationEnabled: Boolean): PhoneNumberFragment = PhoneNumberFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_OTP_VERIFICATION_ENABLED, otpVerificationEnabled) }
        }

        /** The continue button's click (PhoneNumberClickListener kind 0). */
        @JvmStatic
        fun onNextClick(fragment: PhoneNumberFragment, view: View) {
            fragment.submit()
        }

        /** Back (PhoneNumberClickListener's other kind): the host's back handling, as BaseActivity.onBackClicked. */
        @JvmStatic
        fun onBackClick(fragment: PhoneNumberFragment, view: View) {
            fragment.requireActivity().onBackPressed()
        }

        /** The keyboard's done action on the number field (EmailAddressEditorActionListener's last kind). */
        @JvmStatic
        fun onPhoneNumberEditorAction(
            binding: OnboardSdkFragmentInputPhoneNumberBinding,
            fragment: PhoneNumberFragment,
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

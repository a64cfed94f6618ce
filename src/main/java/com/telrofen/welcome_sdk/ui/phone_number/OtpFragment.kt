package com.telrofen.welcome_sdk.ui.phone_number

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.visible
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentOtpBinding
import com.telrofen.welcome_sdk.ui.BaseViewFragment
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressEditorActionListener

/**
 * The one-time code step: a code is sent over the channel when the screen opens; the user types it
 * and submits (button or the keyboard's done action); a matching code is told to the host, a wrong
 * one shows the error.
 */
class OtpFragment : BaseViewFragment() {

    /** The host screen: told once the typed code matched. */
    interface Listener {
        fun onOtpVerified()
    }

    private lateinit var binding: OnboardSdkFragmentOtpBinding

    private lateinit var channel: OtpCommunicationChannel

    lateinit var presenter: OtpPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentOtpBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        channel = requireArguments().getSerializable(ARG_CHANNEL) as OtpCommunicationChannel
        presenter = OtpPresenter(
            IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository,
            this,
            channel
        ) { matched -> onOtpChecked(matched) }
        binding.txtError.visible(false)
        binding.btnSubmit.setOnClickListener { v -> u(this, v) }
        binding.otpInput.otpEditText.setOnEditorActionListener(EmailAddressEditorActionListener(binding, this, 2))
        presenter.sendOtp()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    private fun submit() {
        val code = binding.otpInput.otp
        if (code.isEmpty()) {
            return
        }
        binding.txtError.visible(false)
        binding.btnSubmit.isEnabled = false
        presenter.compareOtp(code, channel)
    }

    private fun onOtpChecked(matched: Boolean) {
        binding.btnSubmit.isEnabled = true
        if (matched) {
            (requireActivity() as Listener).onOtpVerified()
        } else {
            binding.txtError.setText(R.string.onboard_sdk_otp_wrong_code)
            binding.txtError.visible(true)
        }
    }

    override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {
        binding.btnSubmit.isEnabled = true
        super.showNoNetworkMessage(retryAction)
    }

    companion object {
        private const val ARG_CHANNEL = "channel"

        /** The step's screen for a code sent over [channel]. */
        @JvmStatic
        fun newInstance(channel: OtpCommunicationChannel): OtpFragment = OtpFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_CHANNEL, channel) }
        }

        /** The submit button's click (ViewClickListener kind 13). */
        @JvmStatic
        fun u(fragment: OtpFragment, view: View) {
            fragment.submit()
        }

        /** The keyboard's done action on the code field (EmailAddressEditorActionListener kind 2). */
        @JvmStatic
        fun onOtpEditorAction(
            binding: OnboardSdkFragmentOtpBinding,
            fragment: OtpFragment,
            view: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            if (actionId != EditorInfo.IME_ACTION_DONE || !binding.btnSubmit.isEnabled) {
                return false
            }
            fragment.submit()
            return true
        }
    }
}

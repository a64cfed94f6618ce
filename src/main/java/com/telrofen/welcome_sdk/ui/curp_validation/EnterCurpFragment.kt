package com.telrofen.welcome_sdk.ui.curp_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.commons.utils.CurpUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterCurpBinding

/**
 * The CURP input: continue sends a well-formed CURP on to be checked, "generate" opens the personal
 * data form for users who do not know theirs. The error line shows after a malformed or rejected CURP.
 */
class EnterCurpFragment : FragmentWithListener<EnterCurpFragment.Listener>() {

    private lateinit var binding: OnboardSdkFragmentEnterCurpBinding

    interface Listener {
        fun onEnterCurpContinueClicked(curp: String)
        fun onGenerateCurpClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardSdkFragmentEnterCurpBinding.inflate(inflater, container)
        binding.btnContinue.setOnClickListener(EnterCurpClickListener(this, 0))
        binding.btnGenerate.setOnClickListener(EnterCurpClickListener(this, 1))
        showError(arguments?.getBoolean(ARG_SHOW_ERROR) == true)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    private fun showError(show: Boolean) {
        binding.tvError.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        private const val ARG_SHOW_ERROR = "showError"

        fun newInstance(showError: Boolean): EnterCurpFragment {
            return EnterCurpFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_SHOW_ERROR, showError) }
            }
        }

        /** The continue button (EnterCurpClickListener kind 0): only a CURP of the right form goes on. */
        @JvmStatic
        fun onPrimaryClick(fragment: EnterCurpFragment, view: View) {
            val curp = fragment.binding.editTextCurp.text.toString().trim().uppercase()
            if (CurpUtils.isValid(curp)) {
                fragment.showError(false)
                fragment.listener.onEnterCurpContinueClicked(curp)
            } else {
                fragment.showError(true)
            }
        }

        /** The "generate my CURP" link (EnterCurpClickListener kind 1). */
        @JvmStatic
        fun onSecondaryClick(fragment: EnterCurpFragment, view: View) {
            fragment.listener.onGenerateCurpClicked()
        }
    }
}

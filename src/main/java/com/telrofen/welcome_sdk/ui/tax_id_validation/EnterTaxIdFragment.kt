/*
 * Collects a tax id: a text watcher toggles the continue button as the field changes, and a click
 * hands the typed text to the host's Listener. onCreateView fills the binding before wiring these
 * handlers. The resume and stop hooks then move focus and the keyboard around the field while the
 * screen is shown.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterTaxIdBinding

class EnterTaxIdFragment : FragmentWithListener<EnterTaxIdFragment.Listener>() {

    private lateinit var binding: OnboardSdkFragmentEnterTaxIdBinding

    interface Listener {
        fun onEnterTaxIdContinueClicked(taxId: String)
    }

    companion object {
        fun newInstance(): EnterTaxIdFragment {
            return EnterTaxIdFragment()
        }
    }

    private fun setupTaxIdInput() {
        binding.apply {
            editTextTaxId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    /* Nothing to do */
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // The continue button is only enabled once some non-blank tax id was typed
                    binding.btnContinue.isEnabled = !text.isNullOrBlank()
                }

                override fun afterTextChanged(text: Editable?) {
                    /* Nothing to do */
                }
            })

            btnContinue.setOnClickListener {
                // Sends the text untrimmed, so "  123 " reaches the listener with its spaces.
                listener.onEnterTaxIdContinueClicked(editTextTaxId.text.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardSdkFragmentEnterTaxIdBinding.inflate(inflater, container)

        // setupTaxIdInput reads the lateinit binding, so it must run after the inflate above or it
        // would throw.
        setupTaxIdInput()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen puts the cursor back in the field
        // before the keyboard is asked for.
        binding.editTextTaxId.apply {
            requestFocus()
            showKeyboard(this)
        }
    }

    override fun onStop() {
        super.onStop()

        // Pairs with the showKeyboard call in onResume.
        hideKeyboard()
    }
}

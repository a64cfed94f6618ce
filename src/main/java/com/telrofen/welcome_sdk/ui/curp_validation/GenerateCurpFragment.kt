/*
 * Collects the personal data a CURP is generated from and hands it to the host's Listener as six
 * strings. onCreateView fills the two spinners, watches the text inputs and routes clicks through
 * GenerateCurpClickListener kinds into the companion's static handlers, which call back into the
 * private methods. Every edit runs the same check that enables or disables continue. The binding
 * set in onCreateView is shared by all of these methods, so none may run before the view exists.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentGenerateCurpBinding
import java.util.Calendar
import java.util.Locale

/**
 * The personal data a CURP is made from: names, birth date, birth state and gender. Continue is
 * enabled once the name, the first last name and the birth date are filled in.
 */
class GenerateCurpFragment : FragmentWithListener<GenerateCurpFragment.Listener>() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardSdkFragmentGenerateCurpBinding

    interface Listener {
        /**
         * The order is gender, names, then birth date as the picker writes it (yyyy-MM-dd), then
         * the birth state code.
         */
        fun onGenerateCurpContinueClicked(
            gender: String,
            name: String,
            firstLastName: String,
            secondLastName: String,
            birthDate: String,
            birthState: String
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardSdkFragmentGenerateCurpBinding.inflate(inflater, container)
        binding.apply {
            // The adapters hold the codes themselves, so the selected item is already the code
            // that submit sends.
            dropDownGender.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, GENDERS)
            dropDownState.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, BIRTH_STATES)
            // The birth date view is watched too: the picker sets its text in code, which fires
            // the watcher and can enable continue.
            for (input in listOf(editTextName, editTextFirstLastName, editTextSecondLastName, textViewBirthDate)) {
                watchInput(input)
            }
            // Kind 1 opens the date picker and kind 0 submits, through the companion's
            // onSecondaryClick and onPrimaryClick.
            textViewBirthDate.setOnClickListener(GenerateCurpClickListener(this@GenerateCurpFragment, 1))
            btnContinue.setOnClickListener(GenerateCurpClickListener(this@GenerateCurpFragment, 0))
        }
        // Run once before any typing, so continue starts disabled while the required fields are
        // empty.
        updateContinueButton()
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    private fun watchInput(input: TextView) {
        // Each input gets its own GenerateCurpInputListener of kind 0, which leads to
        // onCurpTextChanged.
        val onTextChanged = GenerateCurpInputListener(this, 0)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                /* Nothing to do */
            }

            // Only this callback forwards; the other two do nothing.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged.invoke(text, start, before, count)
            }

            override fun afterTextChanged(text: Editable?) {
                /* Nothing to do */
            }
        })
    }

    private fun updateContinueButton() {
        binding.apply {
            // The second last name is optional, and text of spaces only counts as empty, so a name
            // of "  " keeps continue disabled.
            btnContinue.isEnabled = !editTextName.text.isNullOrBlank() &&
                !editTextFirstLastName.text.isNullOrBlank() &&
                !textViewBirthDate.text.isNullOrBlank()
        }
    }

    private fun pickBirthDate() {
        val today = Calendar.getInstance()
        // The picker opens on today's date and its month is zero-based, hence the +1: year 1990,
        // month 0, day 5 becomes "1990-01-05". Locale.US keeps the digits ASCII.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            binding.textViewBirthDate.text = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun submit() {
        binding.apply {
            // Names are trimmed but the birth date is passed as shown; an empty spinner selection
            // becomes an empty string.
            listener.onGenerateCurpContinueClicked(
                dropDownGender.selectedItem?.toString().orEmpty(),
                editTextName.text.toString().trim(),
                editTextFirstLastName.text.toString().trim(),
                editTextSecondLastName.text.toString().trim(),
                textViewBirthDate.text.toString(),
                dropDownState.selectedItem?.toString().orEmpty()
            )
        }
    }

    companion object {
        /** The gender letters a CURP carries (H: hombre, M: mujer). */
        private val GENDERS = listOf("H", "M")

        /** The two-letter codes of the birth states in a CURP; NE is born abroad. */
        private val BIRTH_STATES = listOf(
            "AS", "BC", "BS", "CC", "CL", "CM", "CS", "CH", "DF", "DG", "GT", "GR", "HG", "JC", "MC", "MN", "MS",
            "NT", "NL", "OC", "PL", "QT", "QR", "SP", "SL", "SR", "TC", "TS", "TL", "VZ", "YN", "ZS", "NE"
        )

        /**
         * Takes no arguments; all its state comes from the inputs.
         */
        fun newInstance(): GenerateCurpFragment {
            return GenerateCurpFragment()
        }

        /** The continue button (GenerateCurpClickListener kinds 0 and 2). */
        @JvmStatic
        fun onPrimaryClick(fragment: GenerateCurpFragment, view: View) {
            fragment.submit()
        }

        /** The birth date field (GenerateCurpClickListener kind 1): opens the date picker. */
        @JvmStatic
        fun onSecondaryClick(fragment: GenerateCurpFragment, view: View) {
            fragment.pickBirthDate()
        }

        /** A form input changed (GenerateCurpInputListener): continue follows the required fields. */
        @JvmStatic
        fun onCurpTextChanged(fragment: GenerateCurpFragment, text: CharSequence?, start: Int, before: Int, count: Int): Any {
            // Every text change re-checks the required fields.
            fragment.updateContinueButton()
            // Returns Unit as Any to match the function the input listener invokes.
            return Unit
        }
    }
}

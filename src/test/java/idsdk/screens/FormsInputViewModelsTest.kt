/*
 * Tests the phone and text answer view models directly, with no activity. Each test calls
 * onTextChanged, then onButtonClicked, and reads state.value. An accepted answer sets action to
 * OnButtonClick; a rejected one sets showError and leaves action null. Robolectric supplies the
 * application that PhoneNumberHelper.createInstance needs.
 */
package idsdk.screens

import com.telrofen.welcome_sdk.data.local.CountryIso2
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import mr.PhoneNumberHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormsInputViewModelsTest {

    /**
     * Only these two countries, MX and US, can be matched from a typed number.
     */
    private val countries = listOf(
        CountryIso2("MX", "Mexico", "", "+52"),
        CountryIso2("US", "United States", "", "+1"),
    )

    /**
     * Passes "MX" as the last argument. In the second test, a number typed without a leading plus
     * sign ends with countryIso MX.
     */
    private fun phoneQuestion() = FormsPhoneInputViewModel(
        FormsPhoneInputUiState(id = "phone"),
        countries,
        PhoneNumberHelper.createInstance(RuntimeEnvironment.getApplication()),
        "MX",
    )

    // A typed number is matched to the country it dials; a valid number is accepted by the button.
    @Test
    fun validPhoneNumberIsRecognisedAndAccepted() {
        val question = phoneQuestion()

        // The leading +1 matches the US entry, so countryIso switches from MX to US.
        question.onTextChanged("+1 650 253 0000")
        assertEquals("US", question.state.value.countryIso)
        question.onButtonClicked()

        assertEquals(ActionEvent.OnButtonClick, question.state.value.action)
        assertFalse(question.state.value.showError)
    }

    // A number that is not a valid phone number shows the error instead of being accepted; typing again hides it.
    @Test
    fun invalidPhoneNumberShowsTheError() {
        val question = phoneQuestion()

        // Two digits are not a valid number, so pressing the button shows the error and sets no
        // action.
        question.onTextChanged("12")
        question.onButtonClicked()
        assertTrue(question.state.value.showError)
        assertNull(question.state.value.action)

        // Typing again clears showError before any new button press.
        question.onTextChanged("55 1234 5678")
        assertFalse(question.state.value.showError)
        assertEquals("MX", question.state.value.countryIso)
    }

    // A checked text answer must not be blank, a date of expiry must not be past, an unchecked answer always passes.
    @Test
    fun textAnswersAreCheckedByTheirKind() {
        val standard = FormsTextInputViewModel(FormsTextInputUiState(textInputType = TextInputType.Standard))
        // Spaces alone count as blank for the Standard type.
        standard.onTextChanged("   ")
        standard.onButtonClicked()
        assertTrue(standard.state.value.showError)
        standard.onTextChanged("Ana")
        standard.onButtonClicked()
        assertEquals(ActionEvent.OnButtonClick, standard.state.value.action)

        val expiry = FormsTextInputViewModel(FormsTextInputUiState(textInputType = TextInputType.DateOfExpiry))
        // This date lies in the past, so a validated expiry rejects it.
        expiry.onTextChanged("01/01/2000")
        expiry.onButtonClicked()
        assertTrue(expiry.state.value.showError)
        assertNull(expiry.state.value.action)

        // With shouldValidate false, the same past date is accepted.
        val unchecked = FormsTextInputViewModel(
            FormsTextInputUiState(textInputType = TextInputType.DateOfExpiry, shouldValidate = false)
        )
        unchecked.onTextChanged("01/01/2000")
        unchecked.onButtonClicked()
        assertEquals(ActionEvent.OnButtonClick, unchecked.state.value.action)
    }
}

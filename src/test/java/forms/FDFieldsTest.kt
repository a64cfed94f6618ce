package forms

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.cylanix.formation.views.components.FDDropdownField
import com.cylanix.formation.views.components.FDTextField
import com.mohegan.casino.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FDFieldsTest {

    // The text field inflates its layout and shows label, helper and error; an empty error clears
    // it (the getter then reads ""), while an empty helper stays shown and only null hides it. It
    // reads its colours from the host's theme, here the text field's own style.
    @Test
    fun textFieldShowsLabelHelperAndErrorAndClearsTheErrorWhenEmpty() {
        val host = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Formation_TextField_Regular)
        val field = FDTextField(host, null)
        val error = field.findViewById<TextView>(R.id.text_view_error_message)
        val helper = field.findViewById<TextView>(R.id.text_view_helper_text)

        field.label = "Email"
        field.error = "Required"
        assertEquals("Email", field.findViewById<TextView>(R.id.text_view_label).text.toString())
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Required", error.text.toString())

        field.error = ""
        assertEquals(View.GONE, error.visibility)
        assertEquals("", field.error)

        field.helperMessage = ""
        assertEquals(View.VISIBLE, helper.visibility)
        field.helperMessage = null
        assertEquals(View.GONE, helper.visibility)
    }

    // A row picked in the dropdown's list becomes its selected item and shows in the field; the
    // list closes.
    @Test
    fun dropdownShowsThePickedItemAndCloses() {
        val dropdown = FDDropdownField(RuntimeEnvironment.getApplication(), null)
        dropdown.setDropdownItems(listOf("New Jersey", "Pennsylvania"))

        FDDropdownField.onItemSelected(dropdown, 1)

        assertEquals("Pennsylvania", dropdown.selectedItem)
        assertEquals("Pennsylvania", dropdown.binding.enteredText.text.toString())
        assertFalse(dropdown.expanded)
    }
}

/*
 * Checks FDDateField's date check when it loses focus, and the clearing of its error, with a
 * leap-year February where 02/29 passes and 02/30 fails.
 */
package forms

import android.view.View
import android.widget.TextView
import com.cylanix.formation.views.components.FDDateField
import com.mohegan.casino.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FDDateFieldValidationTest {

    // Losing focus with an impossible date shows the error; the next edit clears it.
    @Test
    fun invalidDateShowsTheErrorUntilTheNextEdit() {
        val field = FDDateField(RuntimeEnvironment.getApplication(), null)
        val errorView = field.findViewById<TextView>(R.id.text_view_error_message)

        field.editText.setText("02/30/2024")
        // This calls the field's focus listener directly with hasFocus false, the same call a loss
        // of focus makes.
        field.editText.onFocusChangeListener.onFocusChange(field.editText, false)

        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(field.resources.getString(R.string.date_field_error_text), field.error)

        // Only an edit, with no change of focus, must clear the error.
        field.editText.setText("02/29/2024")

        assertEquals(View.GONE, errorView.visibility)
        // isValidDate takes a pattern without slashes, yet the test expects it to accept text
        // written with slashes.
        assertTrue(field.isValidDate("MMddyyyy", "02/29/2024"))
        assertFalse(field.isValidDate("MMddyyyy", "02/30/2024"))
    }
}

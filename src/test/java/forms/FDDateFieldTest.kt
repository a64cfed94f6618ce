package forms

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.text.format.DateFormat
import com.cylanix.formation.views.components.FDDateField
import formation.views.state.DateFieldClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FDDateFieldTest {

    // Click action 0 opens the date picker on today's date; the date set there is written into the field in
    // the device's date format.
    @Test
    fun datePickerWritesThePickedDateIntoTheField() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val field = FDDateField(activity, null)

        DateFieldClickListener(field, 0).onClick(field)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(2024, Calendar.MARCH, 5)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val picked = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5) }
        assertEquals(DateFormat.getDateFormat(activity).format(picked.time), field.editText.text.toString())
    }
}

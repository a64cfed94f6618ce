package forms

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import com.cylanix.formation.views.components.FDDateField
import com.mohegan.casino.R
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

    // A tap on the field's tap target opens the date picker; the date set there is written into the
    // field in the pattern its own check reads (four-digit year).
    @Test
    fun tapOpensThePickerWhoseDateTheFieldShowsInItsPattern() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val field = FDDateField(activity, null)
        activity.setContentView(field)

        field.findViewById<View>(R.id.outer_tap_target).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(1985, Calendar.NOVEMBER, 23)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("11/23/1985", field.editText.text.toString())
    }
}

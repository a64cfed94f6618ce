/*
 * Handles taps on a date field in one of two ways. Action 0 opens a date picker preset to today
 * and passes it a PickerDateSetListener with action 0, which receives the same Calendar and the
 * field. Any other action focuses the field's text box and asks the input method to show the
 * keyboard.
 */
package formation.views.state

import android.app.DatePickerDialog
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cylanix.formation.views.components.FDDateField
import com.mohegan.casino.R
import compat.ContextColors
import java.util.Calendar

// action 0 opens the date picker, any other value focuses the text input
class DateFieldClickListener(private val field: FDDateField, private val action: Int) :
    View.OnClickListener {


    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // This Calendar goes to the listener, which overwrites only its year, month and
                // day. Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no
                // adjustment is made.
                val mCalendar = Calendar.getInstance()
                val mYear = mCalendar[Calendar.YEAR]
                val mMonth = mCalendar[Calendar.MONTH]
                val mDay = mCalendar[Calendar.DAY_OF_MONTH]
                val datePickerDialog = DatePickerDialog(field.context, R.style.DatePickerDialog,
                    PickerDateSetListener(0, mCalendar, field), mYear, mMonth, mDay
                )
                datePickerDialog.show()
            }

            else -> {
                field.binding.fieldEditText.requestFocus()
                val imm =
                    ContextColors.getSystemService(field.context, InputMethodManager::class.java) as InputMethodManager
                // SHOW_IMPLICIT is a soft request that the system may decline.
                imm.showSoftInput(field.binding.fieldEditText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}

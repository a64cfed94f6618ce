/*
 * Receives the date chosen in a DatePickerDialog and branches on action. Action 0 formats the date
 * into a date field's text box. Action 1 passes a Calendar and a function, and any other value
 * passes an EditText and a KeyListener, each together with the picker's values, to a static
 * handler on another class. Because first and second are untyped, each branch casts them, and a
 * mismatched pair fails at the cast with ClassCastException.
 */
package formation.views.state

import android.app.DatePickerDialog
import android.text.method.KeyListener
import android.widget.DatePicker
import android.widget.EditText
import com.cylanix.formation.views.components.FDDateField
import com.telrofen.welcome_sdk.ui.id_info.IdInfoActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// action selects which date handler runs; first and second are its arguments
class PickerDateSetListener(
    private val action: Int,
    private val first: Any,
    private val second: Any
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        when (action) {
            0 -> {
                val calendar = first as Calendar
                val dateField = second as FDDateField
                // This is Calendar.set(year, month, date) with the picker's zero-based month. The
                // time-of-day fields keep whatever the Calendar already held.
                calendar[year, monthOfYear] = dayOfMonth
                // Written in the field's own pattern (four-digit year), which its check reads.
                val format = SimpleDateFormat(dateField.datePattern, Locale.getDefault())
                val dateString = format.format(calendar.time)
                dateField.binding.fieldEditText.setText(dateString)
            }

            1 -> IdInfoActivity.x(
                first as Calendar,
                second as Function1<*, *>,
                view,
                year,
                monthOfYear,
                dayOfMonth
            )

            else -> IncodeFormItem.c(
                first as EditText,
                second as KeyListener,
                view,
                year,
                monthOfYear,
                dayOfMonth
            )
        }
    }
}

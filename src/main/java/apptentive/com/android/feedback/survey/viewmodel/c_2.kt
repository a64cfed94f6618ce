package apptentive.com.android.feedback.survey.viewmodel

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cylanix.formation.views.components.FDTextField

/**
 * Merged focus-change listener; kind picks the body. Kind 1: SearchFragment's query field. Kind 3:
 * an FDTextField is activated while its input has focus, so its state-list colours follow focus
 * (as FDDateField does).
 */
class c_2(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            // Kind 1: the search screen's query field brings up the keyboard when it takes focus.
            1 -> if (hasFocus) {
                val input = v.findFocus() ?: v
                (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }
            3 -> (target as FDTextField).isActivated = hasFocus
        }
    }
}

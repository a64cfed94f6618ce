package apptentive.com.android.feedback.survey.viewmodel

import android.view.View
import com.cylanix.formation.views.components.FDTextField

/**
 * Merged focus-change listener; kind picks the body. Kind 3: an FDTextField is activated while its input
 * has focus, so its state-list colours follow focus (as FDDateField does).
 */
class c_2(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            3 -> (target as FDTextField).isActivated = hasFocus
        }
    }
}

package handlers

import android.view.View
import com.valtavik.template.presentation.common.view.ClearableAutoCompleteTextView

/**
 * The debug screen's URL fields (index 0 the web app URL, 1 the FD base URL): focusing a field
 * opens its list of known URLs.
 */
class DebugFocusListener(
    private val field: ClearableAutoCompleteTextView,
    private val index: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus && field.windowToken != null) {
            field.showDropDown()
        }
    }
}

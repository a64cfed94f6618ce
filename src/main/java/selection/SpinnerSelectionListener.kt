package selection

import android.view.View
import android.widget.AdapterView
import com.valtavik.template.presentation.DebugConfigActivity

/**
 * The debug screen's IGT endpoint spinner: the chosen endpoint template is stored at once; row 0
 * ("Default") stores an empty endpoint, which the screen reads back as row 0.
 */
class SpinnerSelectionListener(private val activity: DebugConfigActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val endpoint = if (position == DebugConfigActivity.DEFAULT_INDEX) "" else parent.getItemAtPosition(position).toString()
        activity.casinoConfig.setIgtPrisatiaEndpoint(endpoint)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

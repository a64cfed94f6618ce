package app.doctor

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import app.popup.StepEvaluator

/**
 * The doctor summary list's rows: each check's title and state; a failed check can expand to show
 * its children. Rows are built in code ([resource] is not inflated).
 */
class SummaryAdapter(
    context: Context,
    resource: Int,
    val items: List<StepEvaluator>,
) : ArrayAdapter<StepEvaluator>(context, resource, items) {

    var listView: ListView? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = (convertView as? LinearLayout) ?: LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context))
            addView(TextView(context))
            addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL })
        }
        val item = items[position]
        (row.getChildAt(0) as TextView).text = item.type.title
        (row.getChildAt(1) as TextView).text = item.evaluate()?.name ?: ""
        bindChildren(row, position, DoctorSummaryFragment.expandedPositions.contains(position))
        return row
    }

    /**
     * Toggles [position] in the shared expanded set ([expandable] false only collapses it) and
     * shows the check's children under [view] when [showChildren] and it is expanded.
     */
    fun setItemExpanded(view: View, position: Int, expandable: Boolean, showChildren: Boolean, animated: Boolean) {
        val expanded = DoctorSummaryFragment.expandedPositions
        if (!expandable || expanded.contains(position)) {
            expanded.remove(position)
        } else {
            expanded.add(position)
        }
        bindChildren(view, position, showChildren && expanded.contains(position))
    }

    private fun bindChildren(view: View, position: Int, show: Boolean) {
        val children = ((view as? LinearLayout)?.getChildAt(2) as? LinearLayout) ?: return
        children.removeAllViews()
        if (show) {
            for (child in items[position].type.children()) {
                children.addView(TextView(context).apply { text = child.title })
            }
        }
        children.visibility = if (show) View.VISIBLE else View.GONE
    }
}

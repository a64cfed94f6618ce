/*
 * Handles taps on summary rows. Header rows and terminal steps are ignored. Any other row asks the
 * shared SummaryAdapter to update its expansion, then scrolls to that row if its position is in
 * DoctorSummaryFragment.expandedPositions.
 */
package app.doctor

import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import app.popup.ItemStatus
import app.popup.ItemType
import app.textstyle.SummaryDataSource

class SummaryItemClickListener(
    val dataSource: SummaryDataSource,
    val listView: ListView
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val item = dataSource.items[position]
        val isTerminal = item.type == ItemType.HEADER || item.isTerminalStep()
        if (!isTerminal) {
            val hasChildren = item.type.children().isNotEmpty()
            val failed = item.evaluate() == ItemStatus.FAILURE
            val adapter = listView.adapter as SummaryAdapter
            // Inside this branch !isTerminal is always true. The fourth flag is true only when the
            // type has children and evaluation fails; children with a non-failure result give
            // false.
            adapter.setItemExpanded(view, position, !isTerminal, hasChildren && failed, true)
            // Checked after setItemExpanded, so any change that call makes to the set is seen
            // here.
            if (DoctorSummaryFragment.expandedPositions.contains(position)) {
                listView.smoothScrollToPosition(position)
            }
        }
    }
}

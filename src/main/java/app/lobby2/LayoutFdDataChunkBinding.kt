package app.lobby2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The views of layout_fd_data_chunk: the root (also the container that aligns the texts), label
 * and value.
 */
class LayoutFdDataChunkBinding(
    val root: LinearLayout,
    val label: TextView,
    val leadingContainer: LinearLayout,
    val value: TextView,
) {
    fun getRoot(): View = root
}

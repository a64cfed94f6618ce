/*
 * Builds the doctor summary screen by inflating its layout, filling the list from the summary held
 * by NetworkClient.instance and setting a bottom background bitmap. One SummaryDataSource feeds
 * both the adapter and the click listener, so a clicked position always indexes the same item the
 * row shows.
 */
package app.doctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.doctor2.NetworkClient
import app.shared.SharedRepository as ColorSwatchBinding
import app.popup.DoctorSummary
import app.textstyle.SummaryDataSource
import com.mohegan.casino.R
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

class DoctorSummaryFragment : Fragment() {
    companion object {
        /**
         * Lives in the companion, so one set is shared by every instance and outlives view
         * recreation; SummaryItemClickListener reads it to decide whether to scroll.
         */
        val expandedPositions = HashSet<Int>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fragment_px_doctor_summary, container, false)
        val listView = layout.findViewById<ListView>(R.id.doctor_summary_list_view).also {
            // Throws if NetworkClient.instance is null or its summary is not a DoctorSummary.
            val source = SummaryDataSource(NetworkClient.instance!!.summary as DoctorSummary)
            it.adapter = SummaryAdapter(
                PXDoctorActivity.e!!,
                0,
                source.items
            ).apply { this.listView = it }
            it.setOnItemClickListener(SummaryItemClickListener(source, it))
        }

        layout.findViewById<ImageView>(R.id.doctor_summary_image_view).apply {
            // Throws ClassCastException if helper is not a ColorSwatchBinding (SharedRepository).
            setImageBitmap((NetworkClient.instance!!.helper as ColorSwatchBinding).loadBitmap("table_background_bottom"))
        }

        return layout
    }
}

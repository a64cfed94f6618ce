package com.evreren.mobile_sdk.doctor_app.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.doctor.ui.DoctorAnimation
import app.popup.state.DoctorState
import com.mohegan.casino.R

/**
 * The doctor's screen: its content and a popup. The doctor (NetworkClient) drives it through the
 * statics: [e] the open screen, [d] the popup's anchor, [g] the state to show, [h] the doctor,
 * [j] run once the screen is up, [o] run when a popup is dismissed.
 */
class PXDoctorActivity : FragmentActivity() {

    lateinit var content: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        content = LinearLayout(this).apply { id = R.id.doctor_content_view }
        val popup = LinearLayout(this).apply {
            id = R.id.doctor_popup_view
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            addView(ImageView(context).apply { id = R.id.doctor_popup_thumbnail_image_view; visibility = View.GONE })
            addView(TextView(context).apply { id = R.id.doctor_popup_title_text_view; visibility = View.GONE })
            addView(TextView(context).apply { id = R.id.doctor_popup_message_text_view; visibility = View.GONE })
        }
        root.addView(content)
        root.addView(popup)
        setContentView(root)
        d = popup
        e = this
        k()
        // The screen is up: the doctor's pending step goes on.
        j?.invoke()
        j = null
    }

    override fun onDestroy() {
        if (e === this) {
            e = null
            d = null
        }
        super.onDestroy()
    }

    /** The doctor's views are always there once the screen is up. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    /** Shows or hides the doctor's content; [completion] runs once that is done. */
    fun i(show: Boolean, completion: Function0<*>?) {
        content.visibility = if (show) View.VISIBLE else View.GONE
        completion?.invoke()
    }

    /** Shows or hides an animated part; the popup's dismissal runs [o]. */
    fun j(show: Boolean, animation: DoctorAnimation) {
        val view = if (animation == DoctorAnimation.POPUP) findViewById<View>(R.id.doctor_popup_view) else content
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Shows the doctor's current state [g]. */
    fun k() {
        content.tag = g
    }

    companion object {
        @JvmField
        var e: PXDoctorActivity? = null

        @JvmField
        var d: View? = null

        @JvmField
        var g: DoctorState? = null

        @JvmField
        var h: Any? = null

        @JvmField
        var j: Function0<*>? = null

        @JvmField
        var o: Function0<*>? = null
    }
}

/*
 * Animator listener that, once an animation ends, hides the popup container, thumbnail, title and
 * message views of PXDoctorActivity and then calls onHidden. When delayed is true, the hiding and
 * the callback are posted to the main looper and run 3000 ms later. Otherwise they run at once,
 * inside the end callback. Start, cancel and repeat events are ignored.
 */
package app.doctor

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mohegan.casino.R
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

/**
 * Hides popup views when the popup animation ends, optionally after a delay.
 */
class PopupHideListener(
    val activity: PXDoctorActivity,
    val delayed: Boolean,
    val onHidden: (() -> Unit)?,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {}
    override fun onAnimationEnd(animation: Animator) {
        val anchorView = PXDoctorActivity.d
        // Views are looked up when the animation ends rather than when the listener is built, so
        // they come from the activity's layout at that moment. A missing ID gives null, and
        // setting visibility on it throws.
        val popupView = activity.findViewById<View>(R.id.doctor_popup_view)
        val thumbnailImageView = activity.findViewById<ImageView>(R.id.doctor_popup_thumbnail_image_view)
        val titleTextView = activity.findViewById<TextView>(R.id.doctor_popup_title_text_view)
        val messageTextView = activity.findViewById<TextView>(R.id.doctor_popup_message_text_view)
        if (delayed) {
            // This posts to the main thread, so the popup stays visible for three seconds after
            // the animation ends, and onHidden is delayed by the same amount.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    popupView.visibility = View.GONE
                    thumbnailImageView.visibility = View.GONE
                    titleTextView.visibility = View.GONE
                    messageTextView.visibility = View.GONE
                    onHidden?.invoke()
                },
                3000L,
            )
        } else {
            popupView.visibility = View.GONE
            thumbnailImageView.visibility = View.GONE
            titleTextView.visibility = View.GONE
            messageTextView.visibility = View.GONE
            onHidden?.invoke()
        }
    }
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        // The reverse-aware end overload delegates here, so both notifications follow the same
        // hiding path.
        onAnimationEnd(animation)
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}

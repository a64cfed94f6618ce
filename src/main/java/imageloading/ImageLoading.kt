package imageloading

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at url into this view (nothing is shown for a null url). */
fun ImageView.loadUrl(url: String?) {
    Glide.with(context).load(url).into(this)
}

/*
 * Holds a trailer banner binding and provides loadImage, an ImageView extension that other lobby
 * adapters import for loading pictures.
 */
package app.lobby.ui

import android.widget.ImageView
import app.ui.binding2.TrailerBannerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ImageViewHolder(val binding: TrailerBannerBinding) :
    ListItemViewHolder(binding.root) {

    companion object {
        /**
         * Loads the URL with Glide, using DiskCacheStrategy.d and a cross-fade, into this view.
         */
        fun ImageView.loadImage(url: String?) {
            Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.d)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
        }
    }
}

/*
 * Image load listeners that hide the target view when a load fails and otherwise leave the result
 * alone. The object itself serves PictureDrawable requests, such as the SVG logo loads in
 * FooterAdapter. invoke builds an equivalent listener for plain Drawable requests.
 */
package lobby.footer

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import app.lobby3.setVisible
import com.bumptech.glide.load.engine.GlideException
import request.ImageLoadListener
import source.DataSource
import target.GlideTarget
import target.ViewTarget

object LogoLoadListener : ImageLoadListener<PictureDrawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<PictureDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Only view-backed targets can be hidden; for any other target the stack trace is just
        // printed.
        if (target is ViewTarget<*, *>) {
            target.view.setVisible(false)
        }
        e?.printStackTrace()
        // Under Glide's listener convention, returning false leaves the failure to the request's
        // own handling instead of consuming it.
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: GlideTarget<PictureDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets the loaded picture be set on the target as usual.
        return false
    }

    /**
     * The same rule for a plain Drawable load (PromotionAdapter's banner image, case 1): a failed
     * load hides the view.
     */
    operator fun invoke(kind: Int): ImageLoadListener<Drawable> = object : ImageLoadListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: GlideTarget<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            if (target is ViewTarget<*, *>) {
                target.view.setVisible(false)
            }
            e?.printStackTrace()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: GlideTarget<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean = false
    }
}

package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * A drawable resource through AppCompatResources, under the names the form views call.
 */
object DrawableLoader {
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    @JvmStatic
    fun loadDrawable(context: Context, resId: Int): Drawable? = getDrawable(context, resId)

    @JvmStatic
    fun loadDrawableResource(context: Context, resId: Int): Drawable? = getDrawable(context, resId)
}
